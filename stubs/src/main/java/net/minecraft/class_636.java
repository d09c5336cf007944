// Stand-in for Minecraft's client interaction manager; vanilla placement is not rebuilt.
package net.minecraft;

public class class_636 {

	public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
		return class_1269.field_5812;
	}
}
