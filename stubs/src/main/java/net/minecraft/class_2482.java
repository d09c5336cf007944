// Stand-in for Minecraft's slab block.
package net.minecraft;

public class class_2482 extends class_2248 {

	public static final class_2754<class_2771> field_11501 = new class_2754<>();
}
