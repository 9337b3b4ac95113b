/*
 * A thrown item entity that explodes with power 120. A plain throw detonates on its first entity
 * or block hit. After primeWithFuse, hits are ignored and a server-side countdown in the tick
 * decides when it blows. explode runs only on the server world, where it creates the explosion,
 * spawns two particle bursts and then removes the entity. The client side of the tick only draws a
 * trail particle each tick.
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

public class ThirtyxTntEntity extends class_3857 {
    /**
     * Once primed, it stays primed: no code here resets it, and while it is true the hit handlers
     * never call explode.
     */
    private boolean primed = false;
    private int fuseTicks = 0;
    // 30x Normal TNT → 4.0f * 30 = 120.0f
    private static final float EXPLOSION_POWER = 120.0f;

    public ThirtyxTntEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public ThirtyxTntEntity(class_1937 world, class_1309 owner) {
        super(FivexTnt.ThirtyxTnt_ENTITY_TYPE, owner, world, new class_1799(FivexTnt.ThirtyxTnt_ITEM));
    }

    public ThirtyxTntEntity(class_1937 world, double x, double y, double z) {
        super(FivexTnt.ThirtyxTnt_ENTITY_TYPE, x, y, z, world, new class_1799(FivexTnt.ThirtyxTnt_ITEM));
    }

    /**
     * The fuse is counted in server ticks. A value of 5 detonates on the sixth tick after priming,
     * and a value of 0 or less detonates on the very next tick.
     */
    public void primeWithFuse(int ticks) {
        this.primed = true;
        this.fuseTicks = ticks;
    }

    @Override
    protected class_1792 method_16942() {
        return FivexTnt.ThirtyxTnt_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Runs after the superclass hit logic, so the base behaviour happens first and only an
        // unprimed entity turns the hit into a blast.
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
        // On a client world this whole block is skipped, so the client never explodes the entity
        // or removes it.
        if (!world.field_9236) {
            world.method_8437(this, method_23317(), method_23318(), method_23321(), 
                    EXPLOSION_POWER, class_1937.class_7867.field_40891);
            // Particles: big epic burst
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11221, method_23317(), method_23318(), method_23321(), 3, 0.5, 0.5, 0.5, 0.0);
                // This second burst is the large one: 60 particles with a spread of 1.8 and a
                // speed of 0.18, compared with 3 particles, a spread of 0.5 and no speed in the
                // first.
                serverWorld.method_65096(class_2398.field_11237, method_23317(), method_23318(), method_23321(), 60, 1.8, 1.8, 1.8, 0.18);
            }
            // Removing the entity last keeps its position valid for the particle calls and stops
            // any later detonation.
            method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = method_37908();
        
        if (!world.field_9236) {
            if (this.primed) {
                // The comparison reads fuseTicks before the decrement, so a fuse of 2 tests 2, 1
                // and 0 and explodes on the third tick. Returning right away skips nothing else in
                // this tick.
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
