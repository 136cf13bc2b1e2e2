/*
 * Draws one HUD frame through the registered HudRenderCallback listeners and compares, line by
 * line, the text that the drawing code prints to System.out. Values are written straight into the
 * player's data tracker, so no ticks are needed before a frame.
 */
package valtebex.v_nutrition;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.StandInGame;
import net.minecraft.class_1799;
import net.minecraft.class_2945;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;

class NutritionHUDTest extends GameTest
{
	List<String> frame()
	{
		class_310.method_1551().field_1724 = player;
		PrintStream out = System.out;
		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		// System.out is swapped only for the draw call. The finally block restores it even if
		// drawing throws, so later output is not lost into the buffer.
		System.setOut(new PrintStream(drawn, true));
		try
		{
			HudRenderCallback.EVENT.invoker().onHudRender(new class_4587(), 0.0f);
		}
		finally
		{
			System.setOut(out);
		}
		return drawn.toString().lines().toList();
	}

	@Test
	void frameDrawsActiveSlotsStackedUpThenRestShelterAndTemperatureIcons()
	{
		class_2945 tracker = player.method_5841();
		// Slots 0 and 2 are filled and slot 1 is left empty. The expected frames sit at y 216 and
		// 196, 20 apart, so an empty slot takes no place in the stack.
		tracker.method_12778(slots.getTimer(0), 6000);
		tracker.method_12778(slots.getFood(0), new class_1799(StandInGame.COD, 1));
		tracker.method_12778(slots.getTimer(2), 1000);
		tracker.method_12778(slots.getFood(2), new class_1799(StandInGame.MUSHROOM_STEW, 1));
		tracker.method_12778(slots.getRested(), 125);
		tracker.method_12778(slots.getComfort(), 4);
		tracker.method_12778(slots.getWarmth(), true);
		tracker.method_12778(slots.getHot(), true);
		tracker.method_12778(slots.getCold(), true);

		// A rest value of 125 shows as 2:05, that is 2×60+5. The icon row steps 28 pixels along x,
		// starting from 8.
		assertEquals(List.of(
				"draw v_nutrition:textures/gui/itemframe.png at 8,216 size 17x17 color ffffff",
				"draw v_nutrition:textures/gui/foodbar.png at 6,225 size 2x8 color 44ff00",
				"item minecraft:cod at 8,216 tint ffffff",
				"draw v_nutrition:textures/gui/itemframe.png at 8,196 size 17x17 color ffffff",
				"draw v_nutrition:textures/gui/foodbar.png at 6,212 size 2x1 color ff4400",
				"item minecraft:mushroom_stew at 8,196 tint ffffff",
				"draw v_nutrition:textures/gui/rest_icon.png at 8,8 size 16x16 color ffffff",
				"text \"2:05\" at 6,26 color ffffff",
				"draw v_nutrition:textures/gui/shelter_icon.png at 36,8 size 16x16 color ffffff",
				"text \"4\" at 40,26 color ffffff",
				"draw minecraft:textures/item/campfire.png at 64,8 size 16x16 color ffffff",
				"draw v_nutrition:textures/gui/hot.png at 92,8 size 16x16 color ffffff",
				"draw v_nutrition:textures/gui/cold.png at 120,8 size 16x16 color ffffff"), frame());

		// With comfort 3, rest 0 and hot off, only the warmth and cold icons are expected, moved
		// left to x 8 and 36. subList skips the six slot lines.
		tracker.method_12778(slots.getComfort(), 3);
		tracker.method_12778(slots.getRested(), 0);
		tracker.method_12778(slots.getHot(), false);
		assertEquals(List.of("draw minecraft:textures/item/campfire.png at 8,8 size 16x16 color ffffff",
				"draw v_nutrition:textures/gui/cold.png at 36,8 size 16x16 color ffffff"), frame().subList(6, 8));
	}
}
