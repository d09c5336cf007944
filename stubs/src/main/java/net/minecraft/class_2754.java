// Stand-in for Minecraft's block state property; the only one here is the slab type.
package net.minecraft;

public final class class_2754<T> {
}
