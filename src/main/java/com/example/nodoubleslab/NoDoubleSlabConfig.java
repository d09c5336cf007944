/*
 * Keeps the mod's settings in a pretty-printed UTF-8 JSON file in the Fabric config directory.
 * load reads it into an instance through Gson, writes defaults when the file is missing, and falls
 * back to defaults when reading or parsing fails. save writes the instance back to the same path
 * and ignores any I/O error.
 */
package com.example.nodoubleslab;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Minimal JSON config stored as a standalone file in the config directory.
 */
public final class NoDoubleSlabConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final String FILE_NAME = "no_double_slab.json";

	public boolean enabled = true;

	public static Path path() {
		return FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
	}

	public static NoDoubleSlabConfig load() {
		Path path = path();
		if (!Files.exists(path)) {
			NoDoubleSlabConfig cfg = new NoDoubleSlabConfig();
			cfg.save();
			return cfg;
		}
		try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
			NoDoubleSlabConfig cfg = GSON.fromJson(reader, NoDoubleSlabConfig.class);
			// Gson returns null for an empty file, so a default instance is used instead.
			return cfg != null ? cfg : new NoDoubleSlabConfig();
		} catch (IOException | JsonSyntaxException ignored) {
			return new NoDoubleSlabConfig();
		}
	}

	public void save() {
		Path path = path();
		try {
			// Creating the parent directory first lets the writer open the file on a fresh
			// install; if this fails, the write below fails silently too.
			Files.createDirectories(path.getParent());
		} catch (IOException ignored) {
		}
		try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
			GSON.toJson(this, writer);
		} catch (IOException ignored) {
		}
	}
}
