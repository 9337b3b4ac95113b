/*
 * Intercepts class_2530.method_10738 before its body runs and, for blocks registered under
 * FivexTnt.MOD_ID, replaces it by mapping the block's registry path to an entity class. The id is
 * looked up from the block state at pos. Blocks outside the mod namespace, and the
 * ice_tnt_jkhhnvno path, return without touching the callback, so the original method handles
 * them. For each listed path the server removes the block, spawns the matching entity with an
 * 80-tick fuse, and the method then reports true.
 */
package ixvirel.mixin;

import ixvirel.FivexTnt;
import ixvirel.entity.EightyxTntEntity;
import ixvirel.entity.FiftyxTntEntity;
import ixvirel.entity.FivexTntEntity;
import ixvirel.entity.FortyxTntEntity;
import ixvirel.entity.HundredxTntEntity;
import ixvirel.entity.TenxTntEntity;
import ixvirel.entity.ThirtyxTntEntity;
import ixvirel.entity.TwentyxTntEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2530;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2530.class)
public abstract class TntBlockPrimeMixin {

    @Inject(method = "method_10738", at = @At("HEAD"), cancellable = true)
    private static void fivexTnt$primeCustom(class_1937 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_2680 state = world.method_8320(pos);
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());

        // Both early returns leave cir untouched, so the original body runs as if nothing were
        // injected.
        if (id == null) return;
        if (!FivexTnt.MOD_ID.equals(id.method_12836())) return;

        String path = id.method_12832();

        if ("ice_tnt_jkhhnvno".equals(path)) return;

        // The sound plays on client and server alike, before the side check.
        world.method_8396(null, pos, class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);

        if (!world.field_9236) {
            // The block is removed before the entity spawns, so it is gone on the server even when
            // the path matches no case below.
            world.method_8650(pos, false);

            // Centres the entity horizontally but keeps its base on the block's floor: pos (10,
            // 64, -3) gives (10.5, 64.0, -2.5).
            double x = pos.method_10263() + 0.5;
            double y = pos.method_10264();
            double z = pos.method_10260() + 0.5;

            switch (path) {
                // The bare path "ixvirel" maps to FivexTntEntity, while each other case's path
                // names its own tier.
                case "ixvirel": {
                    FivexTntEntity entity = new FivexTntEntity(world, x, y, z);
                    // Every case uses the same 80-tick fuse and zero velocity, so the entity stays
                    // where the block was.
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "tenx_tnt_jkhhnvno": {
                    TenxTntEntity entity = new TenxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "twentyx_tnt_jkhhnvno": {
                    TwentyxTntEntity entity = new TwentyxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "thirtyx_tnt_jkhhnvno": {
                    ThirtyxTntEntity entity = new ThirtyxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "fortyx_tnt_jkhhnvno": {
                    FortyxTntEntity entity = new FortyxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "fiftyx_tnt_jkhhnvno": {
                    FiftyxTntEntity entity = new FiftyxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "eightyx_tnt_jkhhnvno": {
                    EightyxTntEntity entity = new EightyxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } case "hundredx_tnt_jkhhnvno": {
                    HundredxTntEntity entity = new HundredxTntEntity(world, x, y, z);
                    entity.primeWithFuse(80);
                    entity.method_18800(0D, 0D, 0D);
                    world.method_8649(entity);
                    break;
                } default:
                    return;
            }
        }

        // Reached for listed paths on the server, and for any path past the ice check on the
        // client, where the switch is skipped; setting true cancels the original body and becomes
        // its result.
        cir.setReturnValue(true);
    }
}
