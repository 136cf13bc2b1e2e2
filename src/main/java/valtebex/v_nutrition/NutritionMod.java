/*
 * Mod entry point. On initialisation it loads the config, fills the Comfort block sets, then
 * registers BUKE_PERRIES under the id v_nutrition:buke_perries. The item itself is built when the
 * class loads, before onInitialize registers it.
 */
package valtebex.v_nutrition;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NutritionMod implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger("v_nutrition");

	
	public static final class_1792 BUKE_PERRIES = new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7922).method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.1f).method_19240().method_19242()));
	
	@Override
	public void onInitialize() 
	{
		NutritionConfig.Load();
		Comfort.init();
		class_2378.method_10230(class_2378.field_11142, new class_2960("v_nutrition", "buke_perries"), BUKE_PERRIES);
	}
}
