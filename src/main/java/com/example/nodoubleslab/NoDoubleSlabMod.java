/*
 * Holds one shared config instance, loaded on first use or at mod startup, and exposes its enabled
 * flag for reading and for saved updates.
 */
package com.example.nodoubleslab;

import java.util.Objects;

import net.fabricmc.api.ModInitializer;

public final class NoDoubleSlabMod implements ModInitializer {

	private static volatile NoDoubleSlabConfig CONFIG;

	@Override
	public void onInitialize() {
		// Load config once.
		getConfig();
	}

	public static NoDoubleSlabConfig getConfig() {
		NoDoubleSlabConfig cfg = CONFIG;
		if (cfg != null) {
			return cfg;
		}
		// The volatile field lets later callers skip the lock, and the lock keeps load from
		// running twice.
		synchronized (NoDoubleSlabMod.class) {
			if (CONFIG == null) {
				CONFIG = NoDoubleSlabConfig.load();
			}
			return Objects.requireNonNull(CONFIG);
		}
	}

	public static boolean isEnabled() {
		return getConfig().enabled;
	}

	public static void setEnabled(boolean enabled) {
		synchronized (NoDoubleSlabMod.class) {
			NoDoubleSlabConfig cfg = getConfig();
			cfg.enabled = enabled;
			cfg.save();
		}
	}
}
