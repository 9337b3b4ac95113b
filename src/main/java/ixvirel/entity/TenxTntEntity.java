/*
 * A thrown item entity that carries an explosion of power 40. Unprimed, it explodes on the first
 * entity or block it hits. Once primeWithFuse has been called, hits no longer set it off, and the
 * server tick counts the fuse down to the blast instead. Every detonation goes through explode,
 * which acts only on the server: it creates the explosion, sends two particle bursts and removes
 * the entity. On the client, each tick only adds a trail particle.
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

public class TenxTntEntity extends class_3857 {
    /**
     * Only primeWithFuse sets this, and nothing clears it, so a primed entity can be detonated
     * only by the fuse.
     */
    private boolean primed = false;
    private int fuseTicks = 0;
    /**
     * Ten times plain TNT's 4.0, so 4.0 * 10 = 40.0.
     */
    private static final float EXPLOSION_POWER = 40.0f;

    public TenxTntEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public TenxTntEntity(class_1937 world, class_1309 owner) {
        super(FivexTnt.TenxTnt_ENTITY_TYPE, owner, world, new class_1799(FivexTnt.TenxTnt_ITEM));
    }

    public TenxTntEntity(class_1937 world, double x, double y, double z) {
        super(FivexTnt.TenxTnt_ENTITY_TYPE, x, y, z, world, new class_1799(FivexTnt.TenxTnt_ITEM));
    }

    /**
     * The countdown starts on the next server tick. With ticks = 3, the checks see 3, 2, 1 and
     * then 0, so the blast comes on the fourth tick. A value of 0 or below explodes on the first
     * tick.
     */
    public void primeWithFuse(int ticks) {
        this.primed = true;
        this.fuseTicks = ticks;
    }

    @Override
    protected class_1792 method_16942() {
        return FivexTnt.TenxTnt_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // The superclass handling runs before this check, so a primed entity still gets the base
        // hit behaviour but does not explode from the hit.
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
        // Detonation happens only in the server world. A client call does nothing and leaves the
        // entity in place.
        if (!world.field_9236) {
            world.method_8437(this, method_23317(), method_23318(), method_23321(), 
                    EXPLOSION_POWER, class_1937.class_7867.field_40891);
            // Particles: subtle burst
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11221, method_23317(), method_23318(), method_23321(), 3, 0.5, 0.5, 0.5, 0.0);
                serverWorld.method_65096(class_2398.field_11237, method_23317(), method_23318(), method_23321(), 40, 1.2, 1.2, 1.2, 0.12);
            }
            // The entity is removed after the explosion and particles, so neither a later tick nor
            // another hit can detonate it a second time.
            method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = method_37908();
        
        if (!world.field_9236) {
            if (this.primed) {
                // The check uses the value before the decrement: a fuse of 1 passes once at 1 and
                // fires at 0. The return skips the rest of the tick once the entity is gone.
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
