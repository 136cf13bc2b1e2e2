/*
 * Scores how comfortable a player's surroundings are and reports climate flags. init fills six
 * shared block sets; GetComfortLevel then scans a box of blocks around the player, adds points for
 * the first block of each kind it meets, and writes warmth, cold, sun and hot results into a
 * caller-supplied boolean array indexed by the FLAG_ constants. The sets are static, so init must
 * run before any scan.
 */
package valtebex.v_nutrition;

import java.util.HashSet;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2215;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5544;

public class Comfort
{
	/**
	 * Membership sets tested in GetComfortLevel's else-if chain; a block in several sets scores
	 * only in the first branch that still accepts it.
	 */
	public static HashSet<class_2248> warmth_blocks = new HashSet<class_2248>();
	public static HashSet<class_2248> quality_lights = new HashSet<class_2248>();
	public static HashSet<class_2248> deco_blocks = new HashSet<class_2248>();
	public static HashSet<class_2248> comfort_blocks = new HashSet<class_2248>();
	public static HashSet<class_2248> rare_blocks = new HashSet<class_2248>();
	public static HashSet<class_2248> cooling_blocks = new HashSet<class_2248>();
	
	//constant(s)
	public static final int FLAG_WARMTH = 0;
	public static final int FLAG_COLD = 1;
	public static final int FLAG_SUN = 2;
	public static final int FLAG_HOT = 3;
	
	/**
	 * Adds without clearing, but a repeated call leaves the same contents because HashSet ignores
	 * duplicates.
	 */
	public static void init()
	{
		warmth_blocks.add(class_2246.field_10036);
		warmth_blocks.add(class_2246.field_17350);
		warmth_blocks.add(class_2246.field_23860);
		warmth_blocks.add(class_2246.field_22089);
		warmth_blocks.add(class_2246.field_10092);
		warmth_blocks.add(class_2246.field_27098);
		warmth_blocks.add(class_2246.field_10164);
		
		quality_lights.add(class_2246.field_16541);
		quality_lights.add(class_2246.field_22110);
		quality_lights.add(class_2246.field_10524);
		quality_lights.add(class_2246.field_10174);
		quality_lights.add(class_2246.field_10009);
		quality_lights.add(class_2246.field_10455);
		quality_lights.add(class_2246.field_22122);
		
		deco_blocks.add(class_2246.field_10495);
		deco_blocks.add(class_2246.field_10042);
		deco_blocks.add(class_2246.field_10432);
		deco_blocks.add(class_2246.field_10208);
		deco_blocks.add(class_2246.field_10241);
		deco_blocks.add(class_2246.field_10481);
		deco_blocks.add(class_2246.field_10101);
		deco_blocks.add(class_2246.field_10337);
		deco_blocks.add(class_2246.field_10472);
		
		comfort_blocks.add(class_2246.field_10223);
		comfort_blocks.add(class_2246.field_10183);
		comfort_blocks.add(class_2246.field_10504);
		
		rare_blocks.add(class_2246.field_10081);
		rare_blocks.add(class_2246.field_10327);
		
		cooling_blocks.add(class_2246.field_10295);
		cooling_blocks.add(class_2246.field_10225);
		cooling_blocks.add(class_2246.field_10384);
		cooling_blocks.add(class_2246.field_27879);
		cooling_blocks.add(class_2246.field_10491);
	}

	/**
	 * Half-extents of the scan: dx and dz run from -8 to 7 and dy from -4 to 3, so each call reads
	 * 16 x 16 x 8 = 2048 positions.
	 */
	static int verticalRange = 4;
	static int horizontalRange = 8;
	
	public static int GetComfortLevel(class_1657 player, boolean[] flags)
	{
		boolean used_bed = false;
		boolean used_warmth = false;
		boolean used_light = false;
		boolean used_banner = false;
		boolean used_rare = false;
		boolean used_comfort = false;
		boolean used_deco = false;
		boolean found_cooling = false;
		int comfort = 0;
		
		class_2338 pos = player.method_24515();
		
		boolean underSun = player.field_6002.method_8311(pos);
		// FLAG_SUN is only ever set to true here and never cleared, so a true left in the array by
		// the caller also forces a return of 0.
		if(underSun)
			flags[FLAG_SUN] = true;
		
		class_1959 biome = player.field_6002.method_23753(pos).comp_349();
		boolean inNether = player.field_6002.method_27983() == class_1937.field_25180;
		// isCold and isHot are provisional: after the scan, a warmth block in range clears cold,
		// and a cooling block or a true player.method_5721() clears hot.
		boolean isCold = biome.method_33599(pos) || (!player.field_6002.method_8530() && (biome.method_8712() < 0.5 || !biome.method_8724()));
		boolean isHot = inNether || (underSun && biome.method_39929(pos));
		
		// Each category scores once, so a scan meeting a class_2244 block, two warmth_blocks
		// entries and one quality_lights entry returns 4 + 2 + 1 = 7; the most possible is 4 + 2 +
		// 5 = 11.
		for(int dx = -horizontalRange; dx < horizontalRange; ++dx)
		for(int dz = -horizontalRange; dz < horizontalRange; ++dz)
		for(int dy = -verticalRange; dy < verticalRange; ++dy)
		{
			class_2680 state = player.field_6002.method_8320(pos.method_10069(dx,dy,dz));
			class_2248 block = state.method_26204();
			
			if(!used_bed && block instanceof class_2244)
			{
				comfort += 4;
				used_bed = true;
			}
			else if(!used_warmth && warmth_blocks.contains(block))
			{
				comfort += 2;
				used_warmth = true;
			}
			else if(!used_rare && rare_blocks.contains(block))
			{
				++comfort;
				used_rare = true;
			}
			else if(!used_comfort && comfort_blocks.contains(block))
			{
				++comfort;
				used_comfort = true;
			}
			else if(!used_deco && deco_blocks.contains(block))
			{
				++comfort;
				used_deco = true;
			}
			else if(!used_light && quality_lights.contains(block))
			{
				++comfort;
				used_light = true;
			}
			else if(!used_light && block instanceof class_5544)
			{
				++comfort;
				used_light = true;
			}
			else if(!used_banner && block instanceof class_2215)
			{
				++comfort;
				used_banner = true;
			}
			else if(cooling_blocks.contains(block))
				found_cooling = true;
		}
		
		flags[FLAG_WARMTH] = used_warmth;
		if(used_warmth)
			isCold = false;
		
		if(found_cooling)
			isHot = false;
		
		if(isHot && player.method_5721())
			isHot = false;
		
		flags[FLAG_COLD] = isCold;
		flags[FLAG_HOT] = isHot;
		
		// Under open sky the flags are still filled, but the score is discarded and the result is
		// 0.
		if(flags[FLAG_SUN])
			return 0;
		else
			return comfort;
	}
}
