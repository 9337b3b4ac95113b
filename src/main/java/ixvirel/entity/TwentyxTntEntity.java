/*
 * A thrown item entity whose explosion has power 80. Without priming, it detonates on the first
 * entity or block it strikes. After primeWithFuse, strikes are ignored, and each server tick
 * decrements the fuse until it runs out. explode is the single detonation path and does nothing on
 * a client world; on the server it blasts, spawns particles and removes the entity. Client ticks
 * only add a trail particle above the entity.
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

public class TwentyxTntEntity extends class_3857 {
    /**
     * Set once by primeWithFuse and never cleared. It decides whether a hit detonates the entity
     * or whether the fuse does.
     */
    private boolean primed = false;
    private int fuseTicks = 0;
    // 20x Normal TNT → 4.0f * 20 = 80.0f
    private static final float EXPLOSION_POWER = 80.0f;

    public TwentyxTntEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public TwentyxTntEntity(class_1937 world, class_1309 owner) {
        super(FivexTnt.TwentyxTnt_ENTITY_TYPE, owner, world, new class_1799(FivexTnt.TwentyxTnt_ITEM));
    }

    public TwentyxTntEntity(class_1937 world, double x, double y, double z) {
        super(FivexTnt.TwentyxTnt_ENTITY_TYPE, x, y, z, world, new class_1799(FivexTnt.TwentyxTnt_ITEM));
    }

    /**
     * Priming can happen at any time, even in flight. From then on hits stop detonating it, and a
     * fuse of 4 explodes on the fifth server tick.
     */
    public void primeWithFuse(int ticks) {
        this.primed = true;
        this.fuseTicks = ticks;
    }

    @Override
    protected class_1792 method_16942() {
        return FivexTnt.TwentyxTnt_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // The base hit handling always runs first, and the explosion follows only when the entity
        // is unprimed.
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
        class_1937 world = method_37908();
        // Only the server world explodes the entity, so the explosion, the particles and the
        // removal happen once rather than once per side.
        if (!world.field_9236) {
            world.method_8437(this, method_23317(), method_23318(), method_23321(), 
                    EXPLOSION_POWER, class_1937.class_7867.field_40891);
            // Particles: medium-large burst
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11221, method_23317(), method_23318(), method_23321(), 3, 0.5, 0.5, 0.5, 0.0);
                // The larger burst: 50 particles with a spread of 1.5 and a speed of 0.15. It sits
                // between the ten-times and thirty-times versions.
                serverWorld.method_65096(class_2398.field_11237, method_23317(), method_23318(), method_23321(), 50, 1.5, 1.5, 1.5, 0.15);
            }
            // After removal, neither the hit handlers nor the tick can detonate this entity again.
            method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = method_37908();
        
        if (!world.field_9236) {
            if (this.primed) {
                // The test uses the pre-decrement value, so a fuse of 0 fires at once and a fuse
                // of 1 fires one tick later. The return ends this tick after the entity is
                // removed.
                if (this.fuseTicks-- <= 0) {
                    explode();
                    return;
                }
            }
        } else {
            // Client-side trail particle
            world.method_8466(class_2398.field_11251, false, true, 
                method_23317(), method_23318() + 0.2, method_23321(), 
                0, 0, 0);
        }
    }
}
