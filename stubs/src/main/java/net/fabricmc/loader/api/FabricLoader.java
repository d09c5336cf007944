// Stand-in for Fabric Loader: its config directory is config/ under the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {

	static FabricLoader getInstance() {
		// This path is relative, whereas Fabric Loader's lies under the game directory.
		return () -> Path.of("config");
	}

	Path getConfigDir();
}
