/*
 * Exercises the player hooks through class_1657. Eating fills three timed food slots, and ticks
 * count them down and set max health, speed and regeneration. Exhaustion, damage, death, and save
 * and load are checked against the slots and their tracked copies. Where the shown class_1657
 * method would give another result, as method_7332, method_5643 and the empty save and load
 * methods do, the expected result has to come from the hooks.
 */
package valtebex.v_nutrition;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.StandInGame;
import net.minecraft.class_1282;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class PlayerEntityMixinTest extends GameTest
{
	static final class_1792 COD = StandInGame.COD;
	static final class_1792 STEW = StandInGame.MUSHROOM_STEW;

	/**
	 * Reads the base value, which is all that class_1324 keeps.
	 */
	float speed()
	{
		return (float) player.method_5996(class_5134.field_23719).getValue();
	}

	@Test
	void foodTakesAnEmptySlotAndADishTwiceTheTime()
	{
		eat(COD, STEW);
		// 12000 is the default base_duration. STEW, registered with a max stack of 1, gets 24000,
		// twice as long, matching dish_duration_factor 2.0.
		assertArrayEquals(new int[] {12000, 24000, 0}, slots.getFoodTimers());
		assertArrayEquals(new class_1792[] {COD, STEW, null}, slots.getFoodItems());
		assertEquals(24000, tracked(player, slots.getTimer(1)));
		assertSame(STEW, tracked(player, slots.getFood(1)).method_7909());
	}

	@Test
	void sameFoodRefreshesItsSlotOnlyBelowTheLowMark()
	{
		eat(COD);
		// The default low mark is 12000 × 0.1 = 1200. At exactly 1200 a repeat meal leaves the
		// slot alone, and at 1199 it resets the slot to 12000.
		slots.getFoodTimers()[0] = 1200;
		eat(COD);
		assertArrayEquals(new int[] {1200, 0, 0}, slots.getFoodTimers());
		slots.getFoodTimers()[0] = 1199;
		eat(COD);
		assertArrayEquals(new int[] {12000, 0, 0}, slots.getFoodTimers());
	}

	@Test
	void withFullSlotsANewFoodReplacesTheFirstLowOneOrGoesUntracked()
	{
		// The fourth food finds no empty slot and no slot below 1200, so it is not tracked.
		eat(COD, BERRY, BREAD, STEW);
		assertArrayEquals(new class_1792[] {COD, BERRY, BREAD}, slots.getFoodItems());
		slots.getFoodTimers()[1] = 1000;
		slots.getFoodTimers()[2] = 500;
		// Slot 1 (1000) and slot 2 (500) are both below 1200. STEW takes slot 1, the first low
		// slot, not the lowest one.
		eat(STEW);
		assertArrayEquals(new class_1792[] {COD, STEW, BREAD}, slots.getFoodItems());
		assertArrayEquals(new int[] {12000, 24000, 500}, slots.getFoodTimers());
	}

	@Test
	void bukePerriesEmptyEverySlot()
	{
		eat(COD, BERRY, NutritionMod.BUKE_PERRIES);
		assertArrayEquals(new int[] {0, 0, 0}, slots.getFoodTimers());
		assertEquals(0, tracked(player, slots.getTimer(1)));
	}

	@Test
	void canConsumeOnlyWithAnEmptyOrLowSlotWhateverTheArgument()
	{
		assertTrue(player.method_7332(false));
		eat(COD, BERRY, BREAD);
		// The shown class_1657.method_7332 returns true whenever its argument is true, so this
		// false comes from the hook.
		assertFalse(player.method_7332(true));
		slots.getFoodTimers()[2] = 1199;
		assertTrue(player.method_7332(false));
	}

	@Test
	void tickCountsDownAndMaxHealthIsBaseHpPlusEachSlotsBonus() throws Exception
	{
		eat(BERRY);
		tick(1);
		assertArrayEquals(new int[] {11999, 0, 0}, slots.getFoodTimers());
		assertEquals(11999, tracked(player, slots.getTimer(0)));
		// 9 fits base_hp 6 plus the berry's hunger of 3 times hp_per_food 1. After the reload, 16
		// fits 10 + 3 × 2, and the cod slot then adds 2, the bonus that its food line sets.
		assertEquals(9.0f, player.getMaxHealth());
		assertEquals(9.0f, player.method_6032());

		loadConfig("base_hp=10.0\nhp_per_food=2.0\nfood=minecraft:cod;2;none\n");
		tick(1);
		assertEquals(16.0f, player.getMaxHealth());
		eat(COD);
		tick(1);
		assertEquals(18.0f, player.getMaxHealth());
	}

	@Test
	void speedRisesWithStaminaLevelOrLowSaturationAndFallsWhenCold() throws Exception
	{
		loadConfig("food=test:bread;0;high\n");
		tick(1);
		assertEquals(0.1f, speed(), 1e-6f);
		eat(BERRY, BREAD);
		tick(1);
		// Eating the berry and the bread, which this config sets to stamina level high, raises
		// speed by 0.06 over the base 0.1. Being cold then takes 0.015 off.
		assertEquals(0.16f, speed(), 1e-6f);

		world.biome.snowy = true;
		tick(720);
		assertTrue(tracked(player, slots.getCold()));
		assertEquals(0.145f, speed(), 1e-6f);
	}

	@Test
	void healthAndStaminaRegenEvery40TicksOr20Rested()
	{
		player.method_6033(1.0f);
		player.method_7344().method_7580(10);
		tick(40);
		// 0.25 is the default base_regen, gained once in 40 ticks. With vn_rest 200 loaded, the
		// same 40 ticks give it twice (0.5) and give two food points.
		assertEquals(1.25f, player.method_6032());
		assertEquals(11, player.method_7344().method_7586());

		class_2487 nbt = new class_2487();
		nbt.method_10569("vn_rest", 200);
		player.method_5749(nbt);
		tick(40);
		assertEquals(1.75f, player.method_6032());
		assertEquals(13, player.method_7344().method_7586());
	}

	@Test
	void staminaRegenSlowsBy20TicksWhenHot()
	{
		world.dimension = net.minecraft.class_1937.field_25180;
		tick(720);
		assertTrue(tracked(player, slots.getHot()));
		player.method_7344().method_7580(10);
		tick(120);
		// Two food points in 120 ticks means one per 60 ticks, against one per 40 in the regen
		// test.
		assertEquals(12, player.method_7344().method_7586());
	}

	@Test
	void deathEmptiesSlotsAndRest()
	{
		room();
		eat(COD);
		tick(61);
		player.method_6033(0.0f);
		tick(1);
		assertArrayEquals(new int[] {0, 0, 0}, slots.getFoodTimers());
		assertEquals(0, tracked(player, slots.getTimer(0)));
		assertEquals(0, tracked(player, slots.getRested()));
	}

	@Test
	void eachExhaustionOverPoint3TakesOneFoodPointACallAndDelaysStaminaRegen()
	{
		player.method_7322(0.2f);
		assertEquals(20, player.method_7344().method_7586());
		player.method_7322(0.2f);
		assertEquals(19, player.method_7344().method_7586());
		// The 1.0 call takes a single point, and the following 0.0 call still takes one from what
		// the earlier calls left.
		player.method_7322(1.0f);
		assertEquals(18, player.method_7344().method_7586());
		player.method_7322(0.0f);
		assertEquals(17, player.method_7344().method_7586());
		assertEquals(0.0f, player.method_7344().exhaustion);

		player.method_7344().method_7580(10);
		tick(80);
		// Here 80 ticks give no point, where the regen test got one at 40; the point comes only on
		// the 81st tick.
		assertEquals(10, player.method_7344().method_7586());
		tick(1);
		assertEquals(11, player.method_7344().method_7586());
	}

	@Test
	void invulnerableOrClientExhaustionTakesNoFoodPoint()
	{
		player.method_31549().field_7480 = true;
		// The shown class_1657.method_7322 already skips adding exhaustion in both cases.
		player.method_7322(1.0f);
		assertEquals(20, player.method_7344().method_7586());

		player.method_31549().field_7480 = false;
		world.field_9236 = true;
		player.method_7322(1.0f);
		assertEquals(20, player.method_7344().method_7586());
	}

	@Test
	void starvationIsIgnoredAndOtherDamageGoesThrough()
	{
		// The shown method_5643 always applies the damage and returns true, so the false result
		// and the unchanged 20 come from the hook.
		assertFalse(player.method_5643(class_1282.field_5852, 5.0f));
		assertEquals(20.0f, player.method_6032());
		assertTrue(player.method_5643(new class_1282("generic"), 5.0f));
		assertEquals(15.0f, player.method_6032());
	}

	@Test
	void slotsTimersItemsAndRestComeBackAfterSaveAndLoad()
	{
		room();
		eat(COD, STEW);
		tick(61);
		class_2487 nbt = new class_2487();
		player.method_5652(nbt);
		class_746 loaded = new class_746(world);
		loaded.method_5749(nbt);
		PlayerEntityInt back = (PlayerEntityInt) loaded;
		// The shown save and load keep nothing, so these values are what the mod writes and reads.
		// 61 ticks take 12000 to 11939 and 24000 to 23939.
		assertArrayEquals(new int[] {11939, 23939, 0}, back.getFoodTimers());
		class_1792 air = class_2378.field_11142.method_10223(new class_2960("air"));
		// The empty slot comes back as the registry's air item, not as the null seen before
		// saving.
		assertArrayEquals(new class_1792[] {COD, STEW, air}, back.getFoodItems());
		assertEquals(9, tracked(loaded, back.getRested()));
		assertEquals(23939, tracked(loaded, back.getTimer(1)));

		class_746 fresh = new class_746(world);
		fresh.method_5749(new class_2487());
		assertArrayEquals(new int[] {0, 0, 0}, ((PlayerEntityInt) fresh).getFoodTimers());
		assertTrue(fresh.method_7332(false));
	}
}
