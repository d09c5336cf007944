// Stand-in for Minecraft's client: the screen it shows, in a window of a fixed size.
package net.minecraft;

public class class_310 {

	public class_437 field_1755;

	/**
	 * Null just clears; Minecraft shows the title screen when no world is loaded.
	 */
	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 320, 240);
		}
	}
}
