/*
 * Accessors the player object exposes to this mod; NutritionHUD casts the client player to this
 * interface and reads values through the returned keys, using slots 0 to 2.
 */
package valtebex.v_nutrition;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2940;

public interface PlayerEntityInt
{
	public int[] getFoodTimers();
	public class_1792[] getFoodItems();
	
	public class_2940<Integer> getTimer(int slot);
	public class_2940<class_1799> getFood(int slot); 
	public class_2940<Integer> getRested();
	public class_2940<Integer> getComfort();
	public class_2940<Boolean> getWarmth();
	public class_2940<Boolean> getHot();
	public class_2940<Boolean> getCold();
}
