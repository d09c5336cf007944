// Stand-in for Minecraft's block state: its block and, for a slab, its slab type.
package net.minecraft;

public record class_2680(class_2248 method_26204, class_2771 slabType) {

	/**
	 * The property is ignored; Minecraft throws if the state lacks it.
	 */
	public class_2771 method_11654(class_2754<class_2771> property) {
		return slabType;
	}
}
