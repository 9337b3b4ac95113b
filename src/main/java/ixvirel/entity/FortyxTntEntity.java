/*
 * A class_3857 subclass that calls world.method_8437 at its own position with power 160, adds two
 * method_65096 bursts, then calls method_31472. This happens either on an entity or block hit
 * while unprimed, or when a primed fuse runs out. The primed flag and fuseTicks are the shared
 * state: primeWithFuse sets them, the hit handlers read primed, and method_5773 counts fuseTicks
 * down only while world.field_9236 is false.
 */
package ixvirel.entity;

import ixvirel.FivexTnt;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class FortyxTntEntity extends class_3857 {
    /**
     * Starts false and only primeWithFuse sets it; once true, hits stop triggering explode and
     * only the countdown in method_5773 can.
     */
    private boolean primed = false;
    private int fuseTicks = 0;

    private static final float EXPLOSION_POWER = 160.0f;

    public FortyxTntEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }


    public FortyxTntEntity(class_1937 world, class_1309 owner) {
        super(FivexTnt.FortyxTnt_ENTITY_TYPE, owner, world, new class_1799(FivexTnt.FortyxTnt_ITEM));
    }

    public FortyxTntEntity(class_1937 world, double x, double y, double z) {
        super(FivexTnt.FortyxTnt_ENTITY_TYPE, x, y, z, world, new class_1799(FivexTnt.FortyxTnt_ITEM));
    }


    /**
     * Arms the countdown: the explosion fires on the tick where the pre-decrement fuseTicks is
     * zero or less, so ticks = 3 fires on the fourth countdown tick, and 0 or a negative value
     * fires on the first.
     */
    public void primeWithFuse(int ticks) {
        this.primed = true;
        this.fuseTicks = ticks;
    }

    
    @Override
    protected class_1792 method_16942() {
        return FivexTnt.FortyxTnt_ITEM;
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
        // All world changes run only while field_9236 is false; method_5773 emits its trail only
        // when it is true, so the two branches never overlap.
        if (!world.field_9236) {
            world.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(),
                    EXPLOSION_POWER, class_1937.class_7867.field_40891);

            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11221,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        3, 0.5, 0.5, 0.5, 0.0);
                // Wide burst: count 70, spread 2.0 per axis, last argument 0.2, the last being a
                // tenth of the spread.
                serverWorld.method_65096(class_2398.field_11237,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        70, 2.0, 2.0, 2.0, 0.2);
            }

            this.method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1937 world = this.method_37908();

        if (!world.field_9236 && this.primed) {
            // Post-decrement compares the old value, then lowers it: fuseTicks 2 reads 2, 1, 0 and
            // fires on the third tick; return skips the rest of that tick.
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
