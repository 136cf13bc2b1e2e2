/*
 * Client entry point whose work happens in a field initialiser: creating NutritionHUD registers
 * the overlay, while onInitializeClient does nothing.
 */
package valtebex.v_nutrition;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NutritionModClient implements ClientModInitializer 
{
	@Override
	public void onInitializeClient() 
	{
	}
	
	NutritionHUD hud = new NutritionHUD();
}
