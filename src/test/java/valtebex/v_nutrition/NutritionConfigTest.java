/*
 * Checks the config that start-up writes when the file is missing, and the values Load reads back
 * from a written file. It also checks the item and the Comfort block sets that start-up fills.
 */
package valtebex.v_nutrition;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.StandInGame;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class NutritionConfigTest extends GameTest
{
	@Test
	void startWritesDefaultConfigRegistersBukePerriesAndFillsComfortSets() throws Exception
	{
		assertTrue(Files.readAllLines(CONFIG).containsAll(List.of("base_duration=12000", "dish_duration_factor=2.0",
				"low_duration_ratio=0.1", "base_hp=6.0", "hp_per_food=1.0", "base_regen=0.25", "food=minecraft:cod;2;none")));
		assertEquals(2.0f, NutritionConfig.overrides.get(StandInGame.COD).Health_bonus);
		// 1200 is base_duration 12000 times low_duration_ratio 0.1.
		assertEquals(1200, NutritionConfig.LowTimer);

		class_1792 perries = class_2378.field_11142.method_10223(new class_2960("v_nutrition:buke_perries"));
		assertSame(NutritionMod.BUKE_PERRIES, perries);
		assertEquals(1, perries.method_19264().method_19230());
		assertEquals(0.1f, perries.method_19264().method_19231());

		assertEquals(List.of(7, 7, 9, 3, 2, 5), List.of(Comfort.warmth_blocks.size(), Comfort.quality_lights.size(),
				Comfort.deco_blocks.size(), Comfort.comfort_blocks.size(), Comfort.rare_blocks.size(), Comfort.cooling_blocks.size()));
	}

	@Test
	void writtenConfigSetsEachValueAndSkipsCommentsAndLinesWithoutEquals() throws Exception
	{
		// StartingHP is expected at 10, not 99, so the line that starts with # must be skipped.
		// The bare food line is dropped as well. GameTest's @AfterEach restores the default file
		// afterwards.
		loadConfig("# base_hp=99\nbase_duration=1000\ndish_duration_factor=3.0\nlow_duration_ratio=0.5\nbase_hp=10.0\n"
				+ "hp_per_food=2.0\nbase_regen=0.5\nfood\nfood=test:berry;1;low\nfood=test:bread;2.5;medium\n"
				+ "food=minecraft:mushroom_stew;3;high\nfood=minecraft:cod;4;none\n");

		assertEquals(1000.0f, NutritionConfig.TimerMax);
		assertEquals(3.0f, NutritionConfig.DishBonus);
		// 500 is base_duration 1000 times low_duration_ratio 0.5.
		assertEquals(500, NutritionConfig.LowTimer);
		assertEquals(10.0f, NutritionConfig.StartingHP);
		assertEquals(2.0f, NutritionConfig.HPperHunger);
		assertEquals(0.5f, NutritionConfig.BaseRegen);
		class_1792[] foods = {BERRY, BREAD, StandInGame.MUSHROOM_STEW, StandInGame.COD};
		float[] health = {1.0f, 2.5f, 3.0f, 4.0f};
		// The level words low, medium, high and none are expected to read as stamina 1, 2, 3 and
		// 0.
		int[] stamina = {1, 2, 3, 0};
		for (int i = 0; i < 4; ++i)
		{
			assertEquals(health[i], NutritionConfig.overrides.get(foods[i]).Health_bonus);
			assertEquals(stamina[i], NutritionConfig.overrides.get(foods[i]).Stamina_bonus);
		}
	}
}
