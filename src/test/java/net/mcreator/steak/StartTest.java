/*
 * Runs the server entry point with arguments and checks its exit code and printed report: registry
 * sizes, the creative tab, each level's biomes and features, and block drops, plus the refusal of
 * bad arguments.
 */
package net.mcreator.steak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theStartPrintsTheRegistriesTheTabEachLevelAndTheDrops() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A well-formed pair of arguments must give exit code 0; the stream flushes automatically,
		// so out holds everything run printed.
		assertEquals(0, Main.run(new String[] { "7", "1" }, new PrintStream(out, true)));
		String printed = out.toString();
		// The trailing comma and space show that amber_ore is followed by more entries in the
		// list.
		assertTrue(printed.contains("blocks (38): steak222222222:amber_ore, "), printed);
		assertTrue(printed.contains("biomes (1): steak222222222:waste_stone\n"), printed);
		assertTrue(printed.contains("tab tabsteak, icon steak222222222:ruby: steak222222222:amber, "), printed);
		assertTrue(printed.contains("level steak222222222:wasteland, biomes [steak222222222:waste_stone]: {steak222222222:molten_iron="), printed);
		assertTrue(printed.contains("steak222222222:deepslate_garnet_ore drops 1 x steak222222222:garnet\n"), printed);
	}

	@Test
	void theStartRefusesAMissingOrMalformedArgument() throws Exception {
		PrintStream out = new PrintStream(new ByteArrayOutputStream());
		// Exit code 2 when the second argument is missing or, as with far, malformed.
		assertEquals(2, Main.run(new String[] { "7" }, out));
		assertEquals(2, Main.run(new String[] { "7", "far" }, out));
	}
}
