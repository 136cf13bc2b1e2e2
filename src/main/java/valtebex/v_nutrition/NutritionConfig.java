/*
 * Reads tuning values and per-food overrides from nutrition.cfg in the loader's config directory
 * into static fields that other code reads. Load creates the folder, writes a default file through
 * Save if none exists, then applies each key=value line in file order. Any I/O or parse error is
 * printed and ends loading, keeping the values applied so far.
 */
package valtebex.v_nutrition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class NutritionConfig
{
	/**
	 * One parsed food= line; Stamina_bonus holds 0 to 3 for none, low, medium and high.
	 */
	public static class FoodOverride
	{
		public class_1792 Food;
		public float Health_bonus;
		public int Stamina_bonus;
		public int Time_bonus;
	}
	
	/**
	 * Keyed by the item looked up from the line, so a later line for the same item replaces an
	 * earlier one.
	 */
	public static HashMap<class_1792, FoodOverride> overrides = new HashMap<class_1792, FoodOverride>();
	
	public static float StartingHP = 6.0f;
	public static float HPperHunger = 1.0f;
	public static float TimerMax = 12000.0f;
	public static float DishBonus = 2.0f;
	public static float BaseRegen = 1.0f/4.0f;
	/**
	 * Computed once from the default TimerMax, 12000 * 0.1 = 1200; changing base_duration alone
	 * does not update it.
	 */
	public static int LowTimer = (int)(TimerMax * 0.1f);

	/**
	 * The written defaults match the field initialisers, so a fresh file changes nothing; a write
	 * failure is only printed, after which Load cannot read the file and keeps the defaults.
	 */
	private static void Save()
	{
		File file = new File(FabricLoader.getInstance().getConfigDir() + "/v_nutrition/nutrition.cfg");
		
		String out = "";
		
		out += "# Default duration of meals (in ticks)\n";
		out += "base_duration=12000\n\n";
		
		out += "# Non-stackable dishes worth more duration (double by default)\n";
		out += "dish_duration_factor=2.0\n\n";
		
		out += "# Duration remaining when you can eat again (10% by default)\n";
		out += "low_duration_ratio=0.1\n\n";
		
		out += "# Starting health in half-hearts\n";
		out += "base_hp=6.0\n\n";
		
		out += "# Max health added per hunger point\n";
		out += "hp_per_food=1.0\n\n";
		
		out += "# Base health regen\n";
		out += "base_regen=0.25\n\n";
		
		out += "# Overrides - Add custom foods, or override existing food bonuses\n";
		out += "#    Format:   food=(item);(health bonus);(stamina level)\n\n";
		
		out += "food=minecraft:honey_bottle;2;high\n";
		out += "food=minecraft:rotten_flesh;1;none\n";
		out += "food=minecraft:pufferfish;1;none\n";
		out += "food=minecraft:cod;2;none\n";
		out += "food=minecraft:salmon;2;none\n";
		out += "food=minecraft:tropical_fish;2;none\n";
		
		try
		{
			Files.write(Paths.get(file.getPath()), out.getBytes());
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public static void Load()
	{
		File file = new File(FabricLoader.getInstance().getConfigDir() + "/v_nutrition/nutrition.cfg");
		
		try
		{
			file.getParentFile().mkdirs();
			if (!file.exists())
				Save();
		
			List<String> lines = Files.readAllLines(Paths.get(file.getPath()));
			
			for(int i=0; i<lines.size(); ++i)
			{
				String line = lines.get(i);
				
				// Keys are matched exactly and untrimmed, so lines starting with '#', lines
				// without '=', and keys with stray spaces or unknown names are skipped.
				if(line.startsWith("#"))
					continue;
				
				if(!line.contains("="))
					continue;
				
				// A value that itself holds '=' is cut at the second '=', and a line like "key="
				// has no keyValue[1]; that, like a bad number, stops loading at that line.
				String[] keyValue = line.split("=");
				
				switch(keyValue[0])
				{
					case "base_duration":
						// Parsed as an integer, so a value such as 12000.0 throws and ends
						// loading.
						TimerMax = Integer.parseInt(keyValue[1]);
						break;
					case "dish_duration_factor":
						DishBonus = Float.parseFloat(keyValue[1]);
						break;
					case "low_duration_ratio":
						// Uses TimerMax as already loaded, so this line must follow base_duration:
						// with base_duration=20000 before it and 0.1 here, LowTimer becomes 2000.
						LowTimer = (int)(TimerMax * Float.parseFloat(keyValue[1]));
						break;
					case "base_hp":
						StartingHP = Float.parseFloat(keyValue[1]);
						break;
					case "hp_per_food":
						HPperHunger = Float.parseFloat(keyValue[1]);
						break;
					case "base_regen":
						BaseRegen = Float.parseFloat(keyValue[1]);
						break;
					case "food":
						// Expects item;health;stamina; fewer fields throw and end loading, and an
						// unrecognised stamina word leaves Stamina_bonus at 0.
						String[] foodstr = keyValue[1].split(";");
						
						FoodOverride override = new FoodOverride();
						override.Food = class_2378.field_11142.method_10223(new class_2960(foodstr[0]));
						override.Health_bonus = Float.parseFloat(foodstr[1]);
						
						if(foodstr[2].equals("none"))
							override.Stamina_bonus = 0;
						
						if(foodstr[2].equals("low"))
							override.Stamina_bonus = 1;
						
						if(foodstr[2].equals("medium"))
							override.Stamina_bonus = 2;
						
						if(foodstr[2].equals("high"))
							override.Stamina_bonus = 3;
						
						overrides.put(override.Food, override);
						break;
				}
			}
		}
		catch (IOException | RuntimeException e)
		{
			System.out.println("Problem loading Nutrition Config: " + e.getMessage());
		}
	}
}
