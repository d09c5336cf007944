// Stand-in for Minecraft's direction: down, up and a side (north).
package net.minecraft;

/**
 * Three of Minecraft's six directions.
 */
public enum class_2350 {
	field_11033, field_11036, field_11043
}
