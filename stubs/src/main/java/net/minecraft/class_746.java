// Stand-in for Minecraft's client player, holding one stack.
package net.minecraft;

public record class_746(class_1937 method_73183, class_1799 stack, boolean method_5715) {

	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}
}
