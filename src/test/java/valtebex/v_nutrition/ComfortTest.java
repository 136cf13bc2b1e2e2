/*
 * Scores the blocks around the player with Comfort.GetComfortLevel, checks the flags it sets, and
 * checks how the tracked comfort and rested values change over ticks. Each test edits the fresh
 * GameTest world by placing blocks at offsets from the player's position and by setting the
 * world's biome, day, dimension and the player's wet fields.
 */
package valtebex.v_nutrition;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1937;
import net.minecraft.class_2215;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_5544;

import org.junit.jupiter.api.Test;

class ComfortTest extends GameTest
{
	boolean[] flags = new boolean[4];

	/**
	 * Hands Comfort a new four-element array on each call, so a flag set by an earlier call can't
	 * make a later assertion pass.
	 */
	int comfort()
	{
		flags = new boolean[4];
		return Comfort.GetComfortLevel(player, flags);
	}

	@Test
	void scoreCountsEachKindOfBlockOnce()
	{
		room();
		assertEquals(4, comfort());
		// This second class_2244 bed repeats the kind that room() already placed at (1,0,0).
		world.setBlock(pos.method_10069(2, 0, 0), new class_2244());
		world.setBlock(pos.method_10069(3, 0, 0), class_2246.field_10036);
		world.setBlock(pos.method_10069(4, 0, 0), class_2246.field_17350);
		world.setBlock(pos.method_10069(5, 0, 0), class_2246.field_10081);
		world.setBlock(pos.method_10069(6, 0, 0), class_2246.field_10223);
		world.setBlock(pos.method_10069(7, 0, 0), class_2246.field_10495);
		world.setBlock(pos.method_10069(0, 0, 1), class_2246.field_16541);
		world.setBlock(pos.method_10069(-1, 0, 0), new class_5544());
		world.setBlock(pos.method_10069(0, 0, 3), new class_2215());
		assertEquals(11, comfort());
		assertTrue(flags[Comfort.FLAG_WARMTH]);

		// field_10124 is what class_1937.method_8320 returns for a position that was never set, so
		// setting it empties the spot for block lookups.
		world.setBlock(pos.method_10069(-1, 0, 0), class_2246.field_10124);
		assertEquals(11, comfort());
		world.setBlock(pos.method_10069(0, 0, 1), class_2246.field_10124);
		assertEquals(10, comfort());
	}

	@Test
	void openSkyGivesZero()
	{
		world.setBlock(pos.method_10069(1, 0, 0), new class_2244());
		// At x+1 this block is outside the player's column, so class_1937.method_8311 still
		// reports open sky over the player.
		world.setBlock(pos.method_10069(1, 5, 0), class_2246.field_10036);
		assertEquals(0, comfort());
		assertTrue(flags[Comfort.FLAG_SUN]);
	}

	@Test
	void restBuildsAtComfortFourUpToItsCapAndDrainsBelow()
	{
		room();
		// After 1800 ticks at comfort 4, rested is expected at 120. Then 600 ticks at comfort 0
		// take 29 off, leaving 91.
		tick(1800);
		assertEquals(4, tracked(player, slots.getComfort()));
		assertEquals(120, tracked(player, slots.getRested()));

		world.setBlock(pos.method_10069(1, 0, 0), class_2246.field_10124);
		tick(600);
		assertEquals(0, tracked(player, slots.getComfort()));
		assertEquals(91, tracked(player, slots.getRested()));
	}

	@Test
	void biomeNightWarmthCoolingNetherAndWetSetColdAndHot()
	{
		world.biome.snowy = true;
		comfort();
		assertTrue(flags[Comfort.FLAG_COLD]);
		world.setBlock(pos.method_10069(1, 0, 0), class_2246.field_10036);
		comfort();
		assertFalse(flags[Comfort.FLAG_COLD]);

		world.setBlock(pos.method_10069(1, 0, 0), class_2246.field_10124);
		world.biome.snowy = false;
		world.day = false;
		comfort();
		assertFalse(flags[Comfort.FLAG_COLD]);
		world.biome.humid = false;
		comfort();
		assertTrue(flags[Comfort.FLAG_COLD]);

		world.day = true;
		world.biome.warm = true;
		comfort();
		assertTrue(flags[Comfort.FLAG_HOT]);
		player.wet = true;
		comfort();
		assertFalse(flags[Comfort.FLAG_HOT]);

		player.wet = false;
		world.biome.warm = false;
		world.dimension = class_1937.field_25180;
		// The bed at (1,0,0) was cleared above, so room() puts the roof and the bed back before
		// the dimension check.
		room();
		comfort();
		assertTrue(flags[Comfort.FLAG_HOT]);
		world.setBlock(pos.method_10069(2, 0, 0), class_2246.field_10295);
		comfort();
		assertFalse(flags[Comfort.FLAG_HOT]);
	}
}
