// Stand-in for Minecraft's hand: the main one.
package net.minecraft;

/**
 * Only the main hand; Minecraft also has the off hand.
 */
public enum class_1268 {
	field_5808
}
