/*
 * A mixin applied to class_1309 that declares the PlayerEntityInt interface without defining any
 * of its methods, which is why it stays abstract. The constructor only forwards to the superclass
 * so the extends clause compiles.
 */
package valtebex.v_nutrition.mixin;

import valtebex.v_nutrition.PlayerEntityInt;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class VnLivingEntityMixin extends class_1297 implements PlayerEntityInt {

    protected VnLivingEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }


}
