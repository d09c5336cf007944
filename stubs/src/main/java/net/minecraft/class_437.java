// Stand-in for Minecraft's screen: its title, size and buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	private final List<class_4185> buttons = new ArrayList<>();

	public class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = new class_327();
		this.field_22789 = width;
		this.field_22790 = height;
		this.method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_4185> T method_37063(T button) {
		this.buttons.add(button);
		return button;
	}

	public List<class_4185> method_25396() {
		return this.buttons;
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}

	/**
	 * Draws only each button's message at its position, where Minecraft renders the widgets
	 * themselves.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4185 button : this.buttons) {
			context.method_27534(this.field_22793, button.method_25369(), button.x, button.y, 0xFFFFFF);
		}
	}
}
