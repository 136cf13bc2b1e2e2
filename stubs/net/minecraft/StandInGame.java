// Stand-in for the game's start, playing the host's part and no more: registers a few vanilla foods
// as the bootstrap would, runs the mod's main and client entrypoints, then one player in a roofed
// room with a bed and a warmth block eats, ticks, draws a HUD frame and is saved and loaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import valtebex.v_nutrition.PlayerEntityInt;

public class StandInGame {
	/**
	 * Registers only these two vanilla foods, where the game registers every vanilla item.
	 */
	public static final class_1792 COD = food("cod", 2, 0.1f, 64);
	public static final class_1792 MUSHROOM_STEW = food("mushroom_stew", 6, 0.6f, 1);
	private static boolean booted;

	public static class_1792 food(String name, int hunger, float saturationModifier, int maxCount) {
		class_4174 food = new class_4174.class_4175().method_19238(hunger).method_19237(saturationModifier).method_19242();
		return class_2378.method_10230(class_2378.field_11142, new class_2960(name), new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(food).maxCount(maxCount)));
	}

	/** Runs the mod's entrypoints once, main before client, after the vanilla foods above. */
	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	private static String slots(class_1657 player) {
		PlayerEntityInt slots = (PlayerEntityInt) player;
		List<String> text = new ArrayList<>();
		for (int i = 0; i < 3; ++i)
			text.add(class_2378.field_11142.method_10221(slots.getFoodItems()[i]) + " " + slots.getFoodTimers()[i]);
		return text.toString();
	}

	public static void main(String[] args) {
		boot();
		System.out.println("config: " + FabricLoader.getInstance().getConfigDir().resolve("v_nutrition/nutrition.cfg"));
		class_1937 world = new class_1937();
		class_746 player = new class_746(world);
		class_310.method_1551().field_1724 = player;
		class_2338 pos = player.method_24515();
		world.setBlock(pos.method_10069(0, 3, 0), new class_2248());
		world.setBlock(pos.method_10069(2, 0, 0), new class_2244());
		world.setBlock(pos.method_10069(-2, 0, 0), class_2246.field_10036);

		for (class_1792 item : new class_1792[] {MUSHROOM_STEW, COD}) {
			boolean canConsume = player.method_7332(false);
			if (canConsume)
				player.method_18866(world, new class_1799(item, 1));
			System.out.println("eat " + class_2378.field_11142.method_10221(item) + ": canConsume " + canConsume + ", slots " + slots(player));
		}
		for (int tick = 1; tick <= 300; ++tick) {
			player.method_5773();
			if (tick % 100 == 0) {
				PlayerEntityInt tracked = (PlayerEntityInt) player;
				System.out.println("tick " + tick + ": slots " + slots(player) + ", max health " + player.getMaxHealth() + ", health " + player.method_6032()
						+ ", speed " + player.method_5996(class_5134.field_23719).getValue() + ", food level " + player.method_7344().method_7586()
						+ ", comfort " + player.method_5841().method_12789(tracked.getComfort()) + ", rested " + player.method_5841().method_12789(tracked.getRested()));
			}
		}

		System.out.println("HUD frame:");
		HudRenderCallback.EVENT.invoker().onHudRender(new class_4587(), 0.0f);

		class_2487 nbt = new class_2487();
		player.method_5652(nbt);
		class_746 loaded = new class_746(world);
		loaded.method_5749(nbt);
		System.out.println("after save and load: slots " + slots(loaded));
	}
}
