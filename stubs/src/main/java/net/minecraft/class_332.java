// Stand-in for Minecraft's draw context: it prints each text and where.
package net.minecraft;

public class class_332 {

	public void method_27534(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		System.out.printf("%s at %d,%d%n", text, x, y);
	}
}
