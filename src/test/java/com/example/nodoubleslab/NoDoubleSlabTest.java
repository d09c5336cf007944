package com.example.nodoubleslab;

import static host.GameHost.place;
import static org.junit.jupiter.api.Assertions.*;

import com.example.nodoubleslab.compat.ModMenuIntegration;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Runs with the stand-in host as Java agent, which weaves the mixin.
class NoDoubleSlabTest {

	/**
	 * Serves as both the held and the clicked block; a new class_2482 counts as another slab.
	 */
	private static final class_2482 SLAB = new class_2482();

	@BeforeEach
	void enable() {
		NoDoubleSlabMod.setEnabled(true);
	}

	@ParameterizedTest
	@CsvSource({
		"field_12681, field_11036, 0.5, field_5814",
		"field_12681, field_11043, 0.7, field_5814",
		"field_12681, field_11043, 0.3, field_5812",
		"field_12681, field_11033, 0, field_5812",
		"field_12679, field_11033, 0.5, field_5814",
		"field_12679, field_11043, 0.3, field_5814",
		"field_12679, field_11043, 0.7, field_5812",
		"field_12679, field_11036, 1, field_5814",
		"field_12682, field_11036, 1, field_5814",
		"field_12682, field_11043, 0.3, field_5812",
	})
	void slabPlacedIntoSlab(class_2771 type, class_2350 side, double height, class_1269 expected) {
		// The clicked block sits at y 64: field_12681 on field_11043 at 0.7 hits 64.7 and gives
		// field_5814, while at 0.3 it gives field_5812; field_12679 swaps the two.
		assertEquals(expected, place(SLAB, SLAB, type, side, height));
	}

	@Test
	void otherPlacementsPassToVanilla() {
		class_2771 bottom = class_2771.field_12681;
		class_2350 up = class_2350.field_11036;
		assertEquals(class_1269.field_5812, place(new class_2248(), SLAB, bottom, up, 0.5));
		assertEquals(class_1269.field_5812, place(SLAB, new class_2248(), null, up, 1));
		// Another slab goes above: no merge.
		assertEquals(class_1269.field_5812, place(new class_2482(), SLAB, bottom, up, 0.5));
		NoDoubleSlabMod.setEnabled(false);
		// With the flag off, the first CSV case, which gives field_5814 when on, passes to
		// vanilla.
		assertEquals(class_1269.field_5812, place(SLAB, SLAB, bottom, up, 0.5));
	}

	@Test
	void configFileIsCreatedAndMalformedOneGivesDefaults() throws Exception {
		Path path = NoDoubleSlabConfig.path();
		// Files.delete throws if the file is absent, so an earlier load must have made it.
		Files.delete(path);
		assertTrue(NoDoubleSlabConfig.load().enabled);
		assertTrue(Files.readString(path).contains("\"enabled\": true"));

		Files.writeString(path, "{\"enabled\": false");
		assertTrue(NoDoubleSlabConfig.load().enabled);
		assertEquals("{\"enabled\": false", Files.readString(path));
		// The setting is loaded once per run.
		Files.writeString(path, "{\"enabled\": false}");
		// The flag keeps the value read earlier and does not see the newly written false.
		assertTrue(NoDoubleSlabMod.isEnabled());
	}

	@Test
	void configScreenTogglesAndSavesOnDone() {
		class_310 client = new class_310();
		class_437 parent = new class_437(null);
		client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
		var buttons = client.field_1755.method_25396();

		buttons.get(0).method_25306();
		assertEquals("no_double_slab.config.enabled[options.off]", buttons.get(0).method_25369().toString());
		// Toggling changed only the label; saving waits for the second button.
		assertTrue(NoDoubleSlabConfig.load().enabled);

		buttons.get(1).method_25306();
		assertFalse(NoDoubleSlabConfig.load().enabled);
		assertSame(parent, client.field_1755);
	}
}
