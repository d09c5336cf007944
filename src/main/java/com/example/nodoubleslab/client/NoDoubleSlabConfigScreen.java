/*
 * Shows a settings screen with an on/off button and a Done button. The toggle flips only a local
 * copy of the flag, taken from the mod when the screen is built. Done writes that copy through
 * setEnabled, which saves it to disk. method_25419 does not save, so only Done keeps the change;
 * it hands back the parent screen passed to the constructor.
 */
package com.example.nodoubleslab.client;

import com.example.nodoubleslab.NoDoubleSlabMod;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class NoDoubleSlabConfigScreen extends class_437 {

	private final class_437 parent;
	private boolean enabled;
	private class_4185 toggleButton;

	public NoDoubleSlabConfigScreen(class_437 parent) {
		super(class_2561.method_43471("no_double_slab.config.title"));
		this.parent = parent;
		this.enabled = NoDoubleSlabMod.isEnabled();
	}

	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		// Both buttons are 200 wide and centred, so their left edge is centerX - 100. For example,
		// a width of 854 and a height of 480 put the toggle at x 327, y 144 and Done 28 lower at y
		// 172, leaving 8 pixels under the 20-high toggle.
		int y = this.field_22790 / 4 + 24;

		this.toggleButton = this.method_37063(
			class_4185.method_46430(toggleText(), btn -> {
					this.enabled = !this.enabled;
					// The label is rebuilt after the flip so the button shows the new value.
					btn.method_25355(toggleText());
				})
				.method_46434(centerX - 100, y, 200, 20)
				.method_46431()
		);

		y += 28;
		this.method_37063(
			class_4185.method_46430(class_2561.method_43471("gui.done"), btn -> {
					NoDoubleSlabMod.setEnabled(this.enabled);
					this.method_25419();
				})
				.method_46434(centerX - 100, y, 200, 20)
				.method_46431()
		);
	}

	private class_2561 toggleText() {
		return class_2561.method_43469(
			"no_double_slab.config.enabled",
			this.enabled ? class_2561.method_43471("options.on") : class_2561.method_43471("options.off")
		);
	}

	@Override
	public void method_25419() {
		this.field_22787.method_1507(this.parent);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
		context.method_27534(
			this.field_22793,
			class_2561.method_43471("no_double_slab.config.desc"),
			this.field_22789 / 2,
			34,
			0xA0A0A0
		);
	}
}
