/*
 * Replaces hunger on the player with a three-slot food memory. Eating fills or refreshes a slot
 * with a timer, and while a slot's timer runs it raises max health and movement speed, which
 * onTick recomputes on each server tick. The vanilla food bar is reused as stamina:
 * onAddExhaustion drains it, onTick refills it on an interval, and starvation damage is ignored.
 * Every 60 ticks onTick also polls Comfort to drive temperature and a rested value that speeds up
 * healing and stamina regen. Slot, rested, comfort and warmth/cold/hot state are pushed to tracked
 * data keys registered in onInitDataTracker and exposed by the interface getters, and timers,
 * items and rested are saved to and loaded from NBT.
 */
package valtebex.v_nutrition.mixin;

import valtebex.v_nutrition.Comfort;
import valtebex.v_nutrition.NutritionConfig;
import valtebex.v_nutrition.NutritionMod;
import valtebex.v_nutrition.PlayerEntityInt;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class VnPlayerEntityMixin extends class_1309 implements PlayerEntityInt {


    protected VnPlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Runs before the target method and cancels it on every path except the field_7480 early
     * return, so only on that path does the original exhaustion handling still run. On the client
     * side the call is cancelled without touching any state.
     */
    @Inject(at = @At("HEAD"), method = "Lnet/minecraft/entity/player/PlayerEntity;addExhaustion(F)V", cancellable = true)
    private void onAddExhaustion(float exhaustion, CallbackInfo info) {
        class_1657 pl = ((class_1657) ((Object) this));
        if (pl.method_31549().field_7480) {
            //no action
            return;
        }

        if (!pl.field_6002.field_9236) {
            //noticeable exhaustion delays the next stamina regen
            if (exhaustion > 0.01f) {
                // Two skipped regen steps, since each stamina interval in onTick only counts this
                // down by one.
                _stamina_delay = 2;
            }
            // Exhaustion accumulates here. Each call that pushes the total past 0.3 removes one
            // point from the value read by method_7586, floored at zero, and keeps the remainder.
            // For example, three calls of 0.11 reach 0.33, drop one point and leave about 0.03,
            // and at most one point goes per call.
            _exhaust_ticker += exhaustion;
            if (_exhaust_ticker > 0.3f) {
                pl.method_7344().method_7580(Math.max(0, pl.method_7344().method_7586() - 1));
                _exhaust_ticker -= 0.3f;
            }
        }
        //disable exhaustion.
        info.cancel();
    }

    private float _exhaust_ticker = 0.0f;
    private float _stamina_delay = 0.0f;

    /**
     * Comfort and temperature are never written to NBT, so after a load they start from these
     * values until the next 60-tick check.
     */
    private int comfortLevel = 0;
    private int lastComfortLevel = 0;

    /**
     * While positive, halves the heal and stamina intervals; it is saved under vn_rest.
     */
    private int restedDuration = 0;
    private float currentTemperature = 0.0f;

    private int wetDuration = 0;
    private boolean nearWarmth = false;

    /**
     * Parallel arrays where slot i holds an item and its remaining ticks; a slot counts as empty
     * when its timer is below 1, whatever item it still holds.
     */
    private class_1792[] eatenFoods = new class_1792[3];
    private int[] eatenTimer = new int[3];


    /**
     * Returns the field itself, so callers can change slot state without setTrackers being called.
     */
    @Override
    public int[] getFoodTimers() {
        return eatenTimer;
    }

    @Override
    public class_1792[] getFoodItems() {
        return eatenFoods;
    }

    /**
     * Not cancellable, so the original eating still runs afterwards. Slot choice goes in order: a
     * slot already holding this item, then an empty slot, then the first slot below LowTimer; if
     * none qualifies, the food is not tracked.
     */
    @Inject(at = @At("HEAD"), method = "eatFood(Lnet/minecraft/world/World;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;")
    private void onEatFood(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> info) {
         // Only the timers are zeroed; the old items stay in the array but count as empty because
         // emptiness is judged by timer.
         if (stack.method_7909()== NutritionMod.BUKE_PERRIES)
        {
            //eating this clears all food slots
            eatenTimer[0] = 0;
            eatenTimer[1] = 0;
            eatenTimer[2] = 0;
            setTrackers();
            return;

        }

        float timeFactor=1.0f;
        class_1792 it = stack.method_7909();
        // Items whose method_7882 value is below 2 get their timer scaled by DishBonus, and the
        // product is truncated to int.
        if (it.method_7882()<2)
            timeFactor=NutritionConfig.DishBonus;

        for (int i = 0; i < 3; i++)
        {
            // An item that is already active is only refreshed once it runs low; otherwise nothing
            // changes and it never takes a second slot.
            if (eatenFoods[i]==it && eatenTimer[i]>0)
            {
                if (eatenTimer[i]<NutritionConfig.LowTimer)
                {
                    eatenTimer[i] = (int)(NutritionConfig.TimerMax * timeFactor);
                    setTrackers();
                    return;
                }
                return;
            }
        }

        for (int i = 0; i < 3; i++)
        {
            if (eatenTimer[i]<1)
            {
                eatenTimer[i] = (int)(NutritionConfig.TimerMax * timeFactor);
                eatenFoods[i] = it;
                setTrackers();
                return;
            }
        }
        //replace the first food that is running low
        for ( int i = 0; i < 3; i++)
        {
            if (eatenTimer[i]<NutritionConfig.LowTimer)
            {
                eatenTimer[i] = (int)(NutritionConfig.TimerMax * timeFactor);
                eatenFoods[i] = stack.method_7909();
                setTrackers();
                return;
            }
        }
    }

    /**
     * Each call counts every active slot down by one tick and rebuilds max health and speed from
     * scratch. A slot still contributes on the tick its timer reaches 0, but not after.
     */
    @Inject(at = @At("HEAD"), method = "tick")
    private void onTick(CallbackInfo info) {
        if (this.field_6002.field_9236) {
            return;
        }


        if (method_29504()) {
            //reset food and rest state on death
            eatenTimer[0] = 0;
            eatenTimer[1] = 0;
            eatenTimer[2] = 0;
            restedDuration = 0;
            setTrackers();
            // Rested is 0 here, while comfort keeps its last value.
            field_6011.method_12778(T_COMFORT, comfortLevel);
            field_6011.method_12778(T_RESTED, restedDuration);
            return;
        }

        // Base of StartingHP health (base_hp, 6 by default); each active food slot adds to it. For
        // example two slots each worth 4 give 14 by default.
        float maxhp = NutritionConfig.StartingHP;

        // Multiplier on a base of 0.1 for the speed attribute, so with no bonuses the base speed
        // is 0.1.
        float speed=1.0f;

        boolean changed = false;
        for (int i = 0; i < 3; i++) {
            if (eatenTimer[i] > 0) {
                eatenTimer[i]--;
                changed = true;

                class_1792 fooditem = eatenFoods[i];
                //If Food => more health
                if (fooditem.method_19263()) {

                    class_4174 foodComponent = fooditem.method_19264();
                    // A config override replaces the item's own values; without one, the item's
                    // first value times HPperHunger is added as health and a low second value
                    // gives +0.15 speed.
                    if (NutritionConfig.overrides.containsKey(fooditem))
                    {
                        // For example, an override with Health_bonus 4 and Stamina_bonus 2 adds 4
                        // health and 0.3 to the multiplier.
                        NutritionConfig.FoodOverride fo = NutritionConfig.overrides.get(fooditem);
                        maxhp += fo.Health_bonus;
                        speed+=fo.Stamina_bonus*0.15f;
                    } else {
                        maxhp += foodComponent.method_19230() * NutritionConfig.HPperHunger;
                        if (foodComponent.method_19231()<0.15f)
                            speed+=0.15f;
                    }
                }
            }
            if (changed) {
                setTrackers();
            }
        }

        class_1657 pl = ((class_1657) ((Object) this));

        //don't show the yellow health
        pl.method_7344().method_7581(0.0f);
        // The base value is set every tick from the recomputed total, so slot or config changes
        // take effect on the next server tick.
        pl.method_5996(class_5134.field_23716).method_6192(maxhp);


        // Once temperature is below -0.5, cold removes 0.15 from the multiplier; with no food
        // bonus the base becomes 0.1 × 0.85 = 0.085.
        if (currentTemperature<-0.5f)
        {
            speed-=0.15f;
        }
        pl.method_5996(class_5134.field_23719).method_6192(0.1f * speed);

        int HealF=40;
        //being rested heals faster
        if (restedDuration>0)
            HealF=20;


        // field_6012 is taken modulo the interval, so BaseRegen is applied every 40 ticks, or
        // every 20 while rested.
        if (pl.field_6012 % HealF == 0)
            pl.method_6025(NutritionConfig.BaseRegen);


        //Regen
        int StaminaF=40;
        if (restedDuration>0)
            StaminaF=20;

        // Heat lengthens the stamina interval: rested and hot gives 20 + 20 = 40 ticks, and hot
        // without rest gives 60.
        if (currentTemperature>0.5f)
        {
            StaminaF+=20;
        }

        // Each interval adds one point through method_7585, unless _stamina_delay is positive, in
        // which case that interval only counts the delay down. Steady exhaustion keeps resetting
        // the delay to 2 and so holds regen off.
        if (pl.field_6012 % StaminaF==0)
        {
            //slow stamina regen
            if (_stamina_delay>0)
                _stamina_delay-=1;
            else
                pl.method_7344().method_7585(1,1f);
        }

        // Clamped after the max-health change so that a shrinking cap also cuts current health.
        if  (method_6032()>maxhp)
            method_6033(maxhp);


        // Every 20 ticks the decay check runs and comfort and rested are pushed to the tracker.
        if (pl.field_6012 % 20 == 0)
        {
            int bonus;
            int max;
            //Rested decays while comfort is too low
            bonus=comfortLevel-3;
            // For example, comfort 3 gives max 0 and comfort 2 gives max -120; with comfort below
            // 4, rested drops by one per 20 ticks while it is above that max.
            max=(bonus*120);

            if (comfortLevel<4 && restedDuration>max)
                restedDuration--;

            field_6011.method_12778(T_COMFORT, comfortLevel);
            field_6011.method_12778(T_RESTED, restedDuration);
        }
        // Every 60 ticks comfort is recomputed and temperature and rested are advanced.
        if (pl.field_6012 % 60 == 0)
        {
            boolean[] flags = {false,false,false,false};
            // The flags array is filled by the call; FLAG_SUN is never read here.
            comfortLevel = Comfort.GetComfortLevel(pl,flags);

            nearWarmth = flags[Comfort.FLAG_WARMTH];
            field_6011.method_12778(T_FIRE, nearWarmth);

            // Cold wins over hot when both flags are set.
            if (flags[Comfort.FLAG_COLD])
                currentTemperature-=0.05f;
            else if (flags[Comfort.FLAG_HOT])
                currentTemperature+=0.05f;
            else
            {
                //temperature drifts back toward neutral
                currentTemperature*=0.8f;
            }
            // Clamped to [-1, 1]. At 0.05 per check, moving from 0 past ±0.5 takes about 11 checks
            // in a row, roughly 660 ticks, while a neutral check shrinks the value by 20 percent,
            // for example -0.6 to -0.48.
            currentTemperature = Math.max(-1.0f,currentTemperature);
            currentTemperature = Math.min(1.0f,currentTemperature);

            field_6011.method_12778(T_COLD, currentTemperature<-0.5f);
            field_6011.method_12778(T_HOT, currentTemperature>0.5f);

            //Rested builds up while comfort is high enough
            if (comfortLevel>3) {
                // For example, comfort 5 gives bonus 2, cap 240 and +10 per check, so it takes 24
                // checks from zero; the cap applies when an increment overshoots.
                int bonus=comfortLevel-3;
                int max=(bonus*120);

                if (restedDuration<max)
                {
                    restedDuration+=(bonus*5);
                    if (restedDuration>max)
                        restedDuration=max;
                }
            }
            lastComfortLevel = comfortLevel;
        }
    }


    /**
     * Always cancels and decides on its own, ignoring ignorehunger: it returns true if any slot is
     * empty or the lowest timer is below LowTimer, and false otherwise. With timers 500, 30 and
     * 800 and a LowTimer of 100, lowest is 30, so the result is true.
     */
    @Inject(at = @At("HEAD"), method = "Lnet/minecraft/entity/player/PlayerEntity;canConsume(Z)Z",
            cancellable = true)
    private void onCanConsume(boolean ignorehunger, CallbackInfoReturnable<Boolean> info) {
        // Only a start value; the loop lowers it to the smallest of the three timers.
        int lowest=9999;
        for ( int i = 0; i < 3; i++)
        {
            if (eatenTimer[i]<1)
            {
                info.setReturnValue(true);
                info.cancel();
                return;
            }
            if (eatenTimer[i]<lowest)
                lowest=eatenTimer[i];
        }
        if (lowest<NutritionConfig.LowTimer)
        {
            info.setReturnValue(true);
            info.cancel();
            return;
        }

        info.setReturnValue(false);
        info.cancel();
    }

    @Inject(at = @At("HEAD"), method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z",
            cancellable = true)
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> info) {
        // Only this source is blocked, and returning false reports that no damage was taken.
        if (source == class_1282.field_5852) {
            //ignore starving damage.
            info.setReturnValue(false);
            info.cancel();
        }
    }

    @Inject(at = @At("TAIL"), method = "writeCustomDataToNbt(Lnet/minecraft/nbt/NbtCompound;)V")
    private void onWriteCustomData(class_2487 nbt, CallbackInfo info) {
        for (int i = 0; i < 3; i++) {
            // The keys for slot i are vn_timer<i> and id<i>.
            nbt.method_10569("vn_timer" + i, eatenTimer[i]);
            writeItemNbt(i, eatenFoods[i], nbt);
        }
        nbt.method_10569("vn_rest", restedDuration);
    }

    void writeItemNbt(int i, class_1792 item, class_2487 nbt) {
        // Stores the item's registry identifier as a string, writing minecraft:air when the
        // identifier is null.
        class_2960 identifier = class_2378.field_11142.method_10221(item);
        nbt.method_10582("id"+i, identifier == null ? "minecraft:air" : identifier.toString());
    }

    private class_1792 readItemNbt(int i, class_2487 nbt)
    {
        String id = nbt.method_10558("id"+i);
        // Parses the stored string and looks it up in the same registry; the result goes straight
        // into eatenFoods.
        return class_2378.field_11142.method_10223(new class_2960(id));
    }

    /**
     * Pushes all three items, as one-count stacks, and their timers to the tracker. It is called
     * after every slot change so the tracked copies match the arrays.
     */
    private void setTrackers() {
         field_6011.method_12778(T_Item0, new class_1799(eatenFoods[0],1));
         field_6011.method_12778(T_Item1, new class_1799(eatenFoods[1],1));
         field_6011.method_12778(T_Item2, new class_1799(eatenFoods[2],1));

        field_6011.method_12778(T_Timer0, eatenTimer[0]);
        field_6011.method_12778(T_Timer1, eatenTimer[1]);
        field_6011.method_12778(T_Timer2, eatenTimer[2]);
    }


    /**
     * Runs after the original load and rebuilds the tracked data, because loading only sets the
     * fields.
     */
    @Inject(at = @At("TAIL"), method = "readCustomDataFromNbt(Lnet/minecraft/nbt/NbtCompound;)V")
    private void onReadCustomData(class_2487 nbt, CallbackInfo info) {
        for (int i = 0; i < 3; i++) {
            eatenTimer[i] = nbt.method_10550("vn_timer" + i);
            eatenFoods[i] = readItemNbt(i, nbt);

        }
        restedDuration = nbt.method_10550("vn_rest");
        field_6011.method_12778(T_RESTED, restedDuration);
        setTrackers();
    }

    /**
     * Every key needs a default registered here before any set call in this class uses it; this
     * runs at the end of the original registration.
     */
    @Inject(at = @At("TAIL"), method = "initDataTracker")
    private void onInitDataTracker(CallbackInfo info) {
        this.field_6011.method_12784(T_Timer0, 0);
        this.field_6011.method_12784(T_Timer1, 0);
        this.field_6011.method_12784(T_Timer2, 0);

        this.field_6011.method_12784(T_Item0, class_1799.field_8037);
        this.field_6011.method_12784(T_Item1, class_1799.field_8037);
        this.field_6011.method_12784(T_Item2, class_1799.field_8037);

        this.field_6011.method_12784(T_RESTED, 0);
        this.field_6011.method_12784(T_COMFORT, 0);

        this.field_6011.method_12784(T_FIRE, false);

        this.field_6011.method_12784(T_COLD, false);
        this.field_6011.method_12784(T_HOT, false);

    }




    /**
     * Each method_12791 call registers one more key on class_1657, so these statics and the item
     * keys below are ten keys created in class initialisation order.
     */
    private static final class_2940<Integer> T_Timer0 = class_2945.method_12791(class_1657.class, class_2943.field_13327);
    private static final class_2940<Integer> T_Timer1 = class_2945.method_12791(class_1657.class, class_2943.field_13327);
    private static final class_2940<Integer> T_Timer2 = class_2945.method_12791(class_1657.class, class_2943.field_13327);

    private static final class_2940<Integer> T_RESTED = class_2945.method_12791(class_1657.class, class_2943.field_13327);
    private static final class_2940<Integer> T_COMFORT = class_2945.method_12791(class_1657.class, class_2943.field_13327);
    private static final class_2940<Boolean> T_FIRE = class_2945.method_12791(class_1657.class, class_2943.field_13323);

    private static final class_2940<Boolean> T_COLD = class_2945.method_12791(class_1657.class, class_2943.field_13323);
    private static final class_2940<Boolean> T_HOT = class_2945.method_12791(class_1657.class, class_2943.field_13323);


    @Override
    public class_2940<Integer> getRested()
    {
        return T_RESTED;
    }
    @Override
    public class_2940<Boolean> getWarmth()
    {
        return T_FIRE;
    }

    @Override
    public class_2940<Boolean> getCold()
    {
        return T_COLD;
    }
    @Override
    public class_2940<Boolean> getHot()
    {
        return T_HOT;
    }
    @Override
    public class_2940<Integer> getComfort()
    {
        return T_COMFORT;
    }

    @Override
    public class_2940<Integer> getTimer(int i)
    {
        // Indices 0 and 1 map to their own slot, and any other value, including a negative one,
        // returns slot 2's key.
        switch (i)
        {
            case 0:
                return T_Timer0;
            case 1:
                return T_Timer1;
            default:
                return T_Timer2;
        }
    }
    @Override
    public class_2940<class_1799> getFood(int i)
    {
        // Same index mapping as getTimer.
        switch (i)
        {
            case 0:
                return T_Item0;
            case 1:
                return T_Item1;
            default:
                return T_Item2;
        }
    }

    private static final class_2940<class_1799> T_Item0 = class_2945.method_12791(class_1657.class, class_2943.field_13322);
    private static final class_2940<class_1799> T_Item1 = class_2945.method_12791(class_1657.class, class_2943.field_13322);
    private static final class_2940<class_1799> T_Item2 = class_2945.method_12791(class_1657.class, class_2943.field_13322);


}
