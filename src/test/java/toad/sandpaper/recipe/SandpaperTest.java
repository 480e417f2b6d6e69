/*
 * Runs the sandpaper mod end to end by launching with space-separated arguments (block id, held
 * item id, held count, then flags) and matching the printed tooltip, each world's click result,
 * the inventory and the held stack. Two further tests decode a recipe straight from JSON to check
 * result copies, cached placement and the packet layout.
 */
package toad.sandpaper.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SandpaperTest {
	/**
	 * Returns everything printed during one launch; the finally block restores both real streams
	 * even when the launch throws.
	 */
	static String run(String args) throws Exception {
		PrintStream out = System.out, err = System.err;
		var printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// Runs after setOut, so System.out is already the buffer and error text lands in the same
		// captured output.
		System.setErr(System.out);
		try {
			Launcher.main(args.split(" "));
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	/**
	 * Decodes a recipe with a stone input and the given comma-separated result entries; an empty
	 * argument gives an empty result list.
	 */
	static PolishingRecipe recipe(String result) {
		return PolishingRecipeSerializer.INSTANCE.method_53736().decode(JsonParser.parseString("{input: 'stone', result: [" + result + "]}").getAsJsonObject());
	}

	@Test
	void startsAndPolishesOnTheServerWorld() throws Exception {
		String out = run("grindstone andesite 2");
		assertTrue(out.contains("who up on the grind") && out.contains("category sandpaper:grindstone_polishing\nTooltip: Polishable (gray)\nTooltip: minecraft:andesite\nClient world: PASS []\nServer world: SUCCESS "
				+ "[10 item particles of 2 minecraft:andesite at 0.5 64.5 0.5, sound block.grindstone.use at 0.5 64.5 0.5]\nInventory: [1 minecraft:polished_andesite]\nHeld: 1 minecraft:andesite"), out);
	}

	@Test
	void everyOtherClickPasses() throws Exception {
		// Sneaking, spectator, a non-grindstone block and a non-polishable item must each pass,
		// leaving the inventory empty and the held stack of 2 untouched.
		for (String args : List.of("grindstone andesite 2 --sneaking", "grindstone andesite 2 --spectator", "stone andesite 2", "grindstone dirt 2")) {
			String out = run(args);
			assertTrue(out.contains("Server world: PASS []\nInventory: []\nHeld: 2 minecraft:" + args.split(" ")[1]), out);
			// Only andesite gets the Polishable tooltip line.
			assertEquals(args.contains("andesite"), out.contains("Polishable"));
		}
	}

	@Test
	void packResultsRollOnTheirChanceAndBadRecipesAreSkipped() throws Exception {
		// bad.json has no input key and is skipped with that message, while one cobblestone still
		// yields 2 gravel.
		String out = run("grindstone cobblestone 1 --pack src/test/resources/pack");
		assertTrue(out.contains("bad.json: No key input") && out.contains("Inventory: [2 minecraft:gravel]"), out);
	}

	@Test
	void resultsAreCopiesAndPlacementIsCached() {
		var recipe = recipe("{item: {id: 'gravel'}, chance: 1}");
		// Shrinking the returned stack must leave the recipe's own entry at 1, so the results are
		// copies.
		recipe.getResults().get(0).method_7934(1);
		assertEquals(1, recipe.result.entries().get(0).item().count);
		assertEquals(List.of(), recipe("").getResults());
		// Repeated calls must return the same placement object.
		assertSame(recipe.method_61671(), recipe.method_61671());
	}

	@Test
	void packetCodecWritesTheInputThenThePool() {
		var recipe = recipe("{item: {id: 'gravel', count: 3}, chance: 0.5}");
		var buf = new class_9129(ByteBuffer.allocate(99));
		PolishingRecipeSerializer.PACKET_CODEC.encode(buf, recipe);
		// Flip makes the written bytes readable from position 0.
		buf.buf().flip();
		// The input is read back first, then the result pool, matching the encode order.
		assertEquals(recipe.input, class_1856.field_48355.decode(buf));
		assertEquals(recipe.result.toString(), PolishingRecipeSerializer.ResultPool.PACKET_CODEC.decode(buf).toString());
	}
}
