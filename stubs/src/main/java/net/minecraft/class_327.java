// Stand-in for Minecraft's text renderer, which is not rebuilt.
package net.minecraft;

public class class_327 {
}
