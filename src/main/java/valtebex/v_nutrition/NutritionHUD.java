/*
 * Draws the nutrition overlay on every HUD render: up to three food slots at the bottom left, each
 * with its item and a timer bar, and a row of status icons at the top left for rest, comfort,
 * warmth, heat and cold. Constructing it registers it with HudRenderCallback and stores the client
 * in a static field. All values are read from the local player through keys supplied by
 * PlayerEntityInt, which that player must implement.
 */
package valtebex.v_nutrition;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2585;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class NutritionHUD implements HudRenderCallback 
{
	static class_310 client;
	
	public NutritionHUD()
	{
		HudRenderCallback.EVENT.register(this);
		client = class_310.method_1551();
	}
	
	private static final class_2960 ITEMFRAME = new class_2960("v_nutrition", "textures/gui/itemframe.png");
	private static final class_2960 FOODBAR = new class_2960("v_nutrition", "textures/gui/foodbar.png");
	private static final class_2960 SHELTER_ICON = new class_2960("v_nutrition", "textures/gui/shelter_icon.png");
	private static final class_2960 REST_ICON = new class_2960("v_nutrition", "textures/gui/rest_icon.png");
	private static final class_2960 FIRE_ICON = new class_2960("minecraft", "textures/item/campfire.png");
	private static final class_2960 HOT_ICON = new class_2960("v_nutrition", "textures/gui/hot.png");
	private static final class_2960 COLD_ICON = new class_2960("v_nutrition", "textures/gui/cold.png");
	
	@Override
	public void onHudRender(class_4587 matrixStack, float tickDelta) 
	{
		// The cast requires the client's player object to implement PlayerEntityInt.
		PlayerEntityInt player = (PlayerEntityInt)client.field_1724;
		
		int[] timers = new int[3];
		for(int i=0; i<3; ++i)
		{
			timers[i] = client.field_1724.method_5841().method_12789(player.getTimer(i));
		}
		
		class_1792[] foods = new class_1792[3];
		for(int i=0; i<3; ++i)
		{
			foods[i] = client.field_1724.method_5841().method_12789(player.getFood(i)).method_7909();
		}
		
		int h = client.method_22683().method_4502();
		
		int offset = 0;
		// offset counts only slots with a running timer, so active slots stack upward from h-24 in
		// 20-pixel steps without gaps; with slots 0 and 2 active they sit at h-24 and h-44.
		for(int i=0; i<3; ++i)
		{
			if(timers[i] > 0)
			{
				drawTexture(ITEMFRAME, 8, h-24-offset*20, 17, 17, 0xffffff);
				
				// Clamped because a timer may exceed TimerMax; with TimerMax 12000 and a timer of
				// 6000, fbh is 8 and the bar runs from y+9 to y+17, growing up from the frame's
				// bottom.
				float pct = Float.min(1.0f, timers[i] / NutritionConfig.TimerMax);
				int fbh = (int)(17.0f * pct);
				
				// Red below LowTimer, green otherwise.
				if(timers[i] < NutritionConfig.LowTimer)
					drawTexture(FOODBAR, 6, h-24-offset*20 - fbh + 17, 2, fbh, 0xff4400);
				else
					drawTexture(FOODBAR, 6, h-24-offset*20 - fbh + 17, 2, fbh, 0x44ff00);
				
				client.method_1480().method_4010(new class_1799(foods[i], 1), 8, h-24-offset*20);
				
				++offset;
			}
		}
		
		int rest = client.field_1724.method_5841().method_12789(player.getRested());
		int comf = client.field_1724.method_5841().method_12789(player.getComfort());

		boolean warmth = client.field_1724.method_5841().method_12789(player.getWarmth());
		boolean hot = client.field_1724.method_5841().method_12789(player.getHot());
		boolean cold = client.field_1724.method_5841().method_12789(player.getCold());
		
		// toffset advances 28 pixels per drawn icon, so the icons that are shown pack left to
		// right in the order rest, comfort, warmth, hot, cold.
		int toffset = 0;
		if(rest > 0)
		{
			drawTexture(REST_ICON, 8, 8, 16, 16, 0xffffff);
			
			// Split by 60 into two fields with the second zero-padded, so 125 shows as 2:05.
			int min = rest / 60;
			int sec = rest % 60;
			String rt = min +":"+ String.format("%02d", sec);
			
			client.field_1772.method_30883(matrixStack, new class_2585(rt), 6, 26, 0xffffff);
			
			toffset += 28;
		}
		
		// Comfort scores of 3 or less show no icon.
		if(comf > 3)
		{
			drawTexture(SHELTER_ICON, 8+toffset, 8, 16, 16, 0xffffff);
			
			client.field_1772.method_30883(matrixStack, new class_2585(""+comf), 12+toffset, 26, 0xffffff);
			
			toffset += 28;
		}
		
		if(warmth)
		{
			drawTexture(FIRE_ICON, 8+toffset, 8, 16, 16, 0xffffff);
			toffset += 28;
		}
		
		if(hot)
		{
			drawTexture(HOT_ICON, 8+toffset, 8, 16, 16, 0xffffff);
			toffset += 28;
		}
		
		if(cold)
		{
			drawTexture(COLD_ICON, 8+toffset, 8, 16, 16, 0xffffff);
			toffset += 28;
		}
	}
	
	/**
	 * color is 0xRRGGBB. It tints through both the shader color and the vertex color; alpha is
	 * always 1. The shader color is set back to white afterwards.
	 */
	public static void drawTexture(class_2960 texture, int x, int y, int w, int h, int color)
	{
		// Stretches the whole texture (u and v from 0 to 1) over a w-by-h quad with its top-left
		// corner at x, y, and submits it at once through tessellator.method_1350.
		RenderSystem.setShader(class_757::method_34542);
		RenderSystem.setShaderTexture(0, texture);
		
		float u1 = 0.0f;
		float u2 = 1.0f;
		float v1 = 0.0f;
		float v2 = 1.0f;
		
		float r = ((color >> 16) & 0xff) / 255.0f;
		float g = ((color >> 8) & 0xff) / 255.0f;
		float b = ((color >> 0) & 0xff) / 255.0f;
		
		class_289 tessellator = class_289.method_1348();
		class_287 buffer = tessellator.method_1349();
		
		RenderSystem.enableBlend();
		RenderSystem.setShaderColor(r,g,b, 1.0f);
		RenderSystem.defaultBlendFunc();
		
		buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
		
		buffer.method_22912(x, y + h, 0).method_22915(r,g,b,1.0f).method_22913(u1, v2).method_1344();
		buffer.method_22912(x + w, y + h, 0).method_22915(r,g,b,1.0f).method_22913(u2, v2).method_1344();
		buffer.method_22912(x + w, y, 0).method_22915(r,g,b,1.0f).method_22913(u2, v1).method_1344();
		buffer.method_22912(x, y, 0).method_22915(r,g,b,1.0f).method_22913(u1, v1).method_1344();
		
		tessellator.method_1350();
		
		// Resetting the shader colour keeps the tint from carrying over to later draws.
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
		RenderSystem.disableBlend();
	}
}
