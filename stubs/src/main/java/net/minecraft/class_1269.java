// Stand-in for Minecraft's action result: success, fail.
package net.minecraft;

/**
 * Only two results; Minecraft's action result has more.
 */
public enum class_1269 {
	field_5812, field_5814
}
