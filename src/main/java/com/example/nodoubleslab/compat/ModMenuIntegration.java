/*
 * Gives Mod Menu a factory that builds the config screen, with Mod Menu's current screen as the
 * parent to return to.
 */
package com.example.nodoubleslab.compat;

import com.example.nodoubleslab.client.NoDoubleSlabConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class ModMenuIntegration implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return NoDoubleSlabConfigScreen::new;
	}
}
