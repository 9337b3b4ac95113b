/*
 * A class_3857 subclass that uses class_1802.field_8626 as its item instead of a FivexTnt item,
 * with power 4 and a single method_65096 burst. It calls method_8437 and then method_31472 either
 * on an entity or block hit while unprimed, or when a primed fuse counted down by method_5773 runs
 * out. primeWithFuse, the hit handlers and method_5773 share the primed flag and fuseTicks.
 */
package ixvirel.entity;

import ixvirel.FivexTnt;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class NormalTntEntity extends class_3857 {
    /**
     * Starts false and only primeWithFuse sets it; once true, only the countdown can trigger
     * explode.
     */
    private boolean primed = false;
    private int fuseTicks = 0;

    private static final float EXPLOSION_POWER = 4.0f;

    public NormalTntEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }


    public NormalTntEntity(class_1937 world, class_1309 owner) {
        super(FivexTnt.NormalTnt_ENTITY_TYPE, owner, world, new class_1799(class_1802.field_8626));
    }

    public NormalTntEntity(class_1937 world, double x, double y, double z) {
        super(FivexTnt.NormalTnt_ENTITY_TYPE, x, y, z, world, new class_1799(class_1802.field_8626));
    }


    /**
     * The pre-decrement fuseTicks is compared, so ticks = 3 fires on the fourth countdown tick,
     * and 0 or a negative value fires on the first.
     */
    public void primeWithFuse(int ticks) {
        this.primed = true;
        this.fuseTicks = ticks;
    }

    
    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8626;
    }

    
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Primed entities ignore impacts, so the fuse alone decides when they go off.
        if (!this.primed) {
            explode();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        if (!this.primed) {
            explode();
        }
    }

    private void explode() {
        class_1937 world = this.method_37908();
        // Work runs only while field_9236 is false, and the trail in method_5773 only while it is
        // true.
        if (!world.field_9236) {
            world.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(),
                    EXPLOSION_POWER, class_1937.class_7867.field_40891);

            if (world instanceof class_3218 serverWorld) {
                // A single small burst (count 1, spread 0.3), with no second wide burst.
                serverWorld.method_65096(class_2398.field_11221,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        1, 0.3, 0.3, 0.3, 0.0);
            }

            this.method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1937 world = this.method_37908();

        if (!world.field_9236 && this.primed) {
            // Post-decrement: fuseTicks 1 reads 1, 0 and fires on the second tick; return skips
            // the rest of that tick.
            if (fuseTicks-- <= 0) {
                explode();
                return;
            }
        }

        if (world.field_9236) {
            world.method_8466(class_2398.field_11251,
                    false, true,
                    this.method_23317(), this.method_23318() + 0.2, this.method_23321(),
                    0, 0, 0);
        }
    }
}
