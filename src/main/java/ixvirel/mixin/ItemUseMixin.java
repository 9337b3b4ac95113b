/*
 * Runs at the head of every class_1792.method_7836 call. When the held stack is
 * class_1802.field_8626 and the user sneaks, it throws a NormalTntEntity and ends the original
 * method early with field_5812. Any other stack, or a user who is not sneaking, leaves the
 * original behaviour untouched.
 */
package ixvirel.mixin;

import ixvirel.entity.NormalTntEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemUseMixin {

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void fivexTnt$throwVanillaTnt(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = user.method_5998(hand);

        if (stack.method_31574(class_1802.field_8626) && user.method_5715()) {
            // Unlike TwentyxTntItem's random pitch, the pitch here is fixed at 1.2.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_15079, class_3419.field_15248, 0.5F, 1.2F);

            if (!world.field_9236) {
                NormalTntEntity tntEntity = new NormalTntEntity(world, user);
                tntEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 0.8F, 1.0F);
                world.method_8649(tntEntity);
            }

            // The stat reads the item from the stack before the decrement below, which may leave
            // the stack empty.
            user.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));

            if (!user.method_68878()) {
                stack.method_7934(1);
            }

            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
