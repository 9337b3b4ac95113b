/*
 * A class_3857 subclass with the same trigger rules as the numbered variants: an unprimed hit, or
 * a primed fuse running out, leads to explode. Instead of calling method_8437, explode runs
 * freezeArea, which first applies three class_1293 instances to every non-class_1657 class_1309 in
 * a box around the entity. It then replaces each non-empty block with a non-negative method_26214
 * value inside a sphere of radius FREEZE_RADIUS with class_2246.field_10295. The primed flag and
 * fuseTicks are shared between primeWithFuse, the hit handlers and method_5773.
 */
package ixvirel.entity;

import ixvirel.FivexTnt;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class IceTntEntity extends class_3857 {
    private boolean primed = false;
    private int fuseTicks = 0;

    /**
     * Sphere radius in blocks; its square, 400, is the bound every distance test in freezeArea
     * uses.
     */
    private static final int FREEZE_RADIUS = 20;


    public IceTntEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }


    public IceTntEntity(class_1937 world, class_1309 owner) {
        super(FivexTnt.IceTnt_ENTITY_TYPE, owner, world, new class_1799(FivexTnt.IceTnt_ITEM));
    }

    public IceTntEntity(class_1937 world, double x, double y, double z) {
        super(FivexTnt.IceTnt_ENTITY_TYPE, x, y, z, world, new class_1799(FivexTnt.IceTnt_ITEM));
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
        return FivexTnt.IceTnt_ITEM;
    }

    
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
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
        if (!world.field_9236) {
            // Runs before the particle burst and method_31472; freezeArea repeats its own
            // class_3218 check and returns early without it.
            freezeArea();

            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_28013,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        200, 2.0, 2.0, 2.0, 0.05);
            }

            this.method_31472();
        }
    }

    private void freezeArea() {
        class_1937 world = this.method_37908();
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        class_2338 center = this.method_24515();
        int radiusSq = FREEZE_RADIUS * FREEZE_RADIUS;

        // Bottom is clamped to method_31607, so a center 5 above that floor scans only 5 rows down
        // instead of 20.
        int minY = Math.max(serverWorld.method_31607(), center.method_10264() - FREEZE_RADIUS);
        int topY = serverWorld.method_8624(
                class_2902.class_2903.field_13202,
                center.method_10263(),
                center.method_10260());
        // Top is the lower of cy + 20 and the method_8624 height taken at the center column only,
        // so one column's value caps the whole sphere.
        int maxY = Math.min(topY, center.method_10264() + FREEZE_RADIUS);

        // Entity selection uses this box, not the squared-distance test used for blocks, and the
        // predicate drops every class_1657 instance.
        class_238 box = new class_238(center).method_1014(FREEZE_RADIUS);
        List<class_1309> livingInRange = serverWorld.method_8390(
                class_1309.class,
                box,
                e -> !(e instanceof class_1657));

        for (class_1309 living : livingInRange) {
            // Each entity gets three effects, each with duration argument 200 and amplifier
            // arguments 4, 3 and 1, plus its own 20-count burst at method_23323(0.5).
            living.method_6092(new class_1293(class_1294.field_5909, 200, 4));
            living.method_6092(new class_1293(class_1294.field_5901, 200, 3));
            living.method_6092(new class_1293(class_1294.field_5911, 200, 1));
            serverWorld.method_65096(class_2398.field_28013,
                    living.method_23317(), living.method_23323(0.5), living.method_23321(),
                    20, 0.4, 0.6, 0.4, 0.02);
        }

        for (int y = minY; y <= maxY; y++) {
            int dy = y - center.method_10264();
            int dySq = dy * dy;
            // Row radius: dy = 12 gives sqrt(400 - 144) = 16, dy = 0 gives 20, and dy = ±20 gives
            // 0. Math.min keeps the sqrt argument from going negative.
            int rAtY = class_3532.method_15357(Math.sqrt(radiusSq - Math.min(radiusSq, dySq)));
            for (int x = center.method_10263() - rAtY; x <= center.method_10263() + rAtY; x++) {
                int dx = x - center.method_10263();
                int dxSq = dx * dx;
                // Z half-width for this row and column: with dy = 12, dx = 0 gives 16 and dx = 16
                // gives 0, so each layer is a disc.
                int maxDz = class_3532.method_15357(Math.sqrt(radiusSq - Math.min(radiusSq, dxSq + dySq)));
                for (int z = center.method_10260() - maxDz; z <= center.method_10260() + maxDz; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = serverWorld.method_8320(pos);
                    // Empty states are skipped, and only states whose method_26214 value is not
                    // below zero are replaced, with flag 3.
                    if (!state.method_26215()) {
                        float hardness = state.method_26214(serverWorld, pos);
                        if (!(hardness < 0.0f)) {
                            serverWorld.method_8652(pos, class_2246.field_10295.method_9564(), 3);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1937 world = this.method_37908();

        if (!world.field_9236 && this.primed) {
            if (fuseTicks-- <= 0) {
                explode();
                return;
            }
        }

        // Trail spawns 0.1 above the entity, lower than the 0.2 offset the other variants use.
        if (world.field_9236) {
            world.method_8466(class_2398.field_28013,
                    false, true,
                    this.method_23317(), this.method_23318() + 0.1, this.method_23321(),
                    0, 0, 0);
        }
    }
}
