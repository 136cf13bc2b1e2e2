package valtebex.v_nutrition;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.StandInGame;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2940;
import net.minecraft.class_746;

import org.junit.jupiter.api.AfterEach;

/**
 * Starts the mod once per test run as the stand-in game does, from a missing config file, and gives
 * each test a new world and player.
 */
abstract class GameTest
{
	static final Path CONFIG = Path.of("config/v_nutrition/nutrition.cfg");
	static final class_1792 BERRY = StandInGame.food("test:berry", 3, 0.1f, 64);
	static final class_1792 BREAD = StandInGame.food("test:bread", 5, 0.6f, 64);

	static
	{
		try
		{
			// Deleted before boot so the mod starts from a missing file and writes the defaults
			// that NutritionConfigTest reads.
			Files.deleteIfExists(CONFIG);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		// Runs once per test run, however many test classes load.
		StandInGame.boot();
	}

	final class_1937 world = new class_1937();
	final class_746 player = new class_746(world);
	final PlayerEntityInt slots = (PlayerEntityInt) player;
	final class_2338 pos = player.method_24515();

	void eat(class_1792... items)
	{
		for (class_1792 item : items)
			player.method_18866(world, new class_1799(item, 1));
	}

	void tick(int ticks)
	{
		for (int i = 0; i < ticks; ++i)
			player.method_5773();
	}

	/** A roof over the player and a bed beside: comfort 4. */
	void room()
	{
		// Three blocks up in the player's own column closes the sky.
		world.setBlock(pos.method_10069(0, 3, 0), new class_2248());
		world.setBlock(pos.method_10069(1, 0, 0), new class_2244());
	}

	static <T> T tracked(class_1657 player, class_2940<T> key)
	{
		return player.method_5841().method_12789(key);
	}

	static void loadConfig(String text) throws IOException
	{
		Files.writeString(CONFIG, text);
		NutritionConfig.Load();
	}

	/** Back to the default file and values after each test. */
	@AfterEach
	void restoreConfig() throws IOException
	{
		// Cleared first so that foods a test's config set do not outlast the reload.
		NutritionConfig.overrides.clear();
		// Deleting makes Load start from a missing file again, as at boot.
		Files.delete(CONFIG);
		NutritionConfig.Load();
	}
}
