/*
 * Handles an item that, with sneaking, throws a FivexTntEntity from the player's view. Without
 * sneaking, use on a block sets FivexTnt.FivexTnt_BLOCK in the neighbouring space. method_7836 is
 * the air use and acts only when sneaking; method_7884 is the block use and decides between
 * throwing and placing. The sound plays on both sides, but the entity is created only on the
 * server. A successful throw or placement takes one item unless method_68878 is true. Its tooltip
 * holds two translated lines and, in the advanced view, a fixed power line.
 */
package ixvirel.item;

import ixvirel.FivexTnt;
import ixvirel.entity.FivexTntEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class FivexTntItem extends class_1792 {
    
    public FivexTntItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The held stack is read before the branch so that it can be shrunk after a throw.
        class_1799 itemStack = user.method_5998(hand);
        
        // Sneak + right click to launch entity
        if (user.method_5715()) {
            // The pitch is 0.4 / (r * 0.4 + 0.8). For r between 0 and 1, it runs from 0.5 at r = 0
            // down toward 0.333 as r nears 1.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                    class_3417.field_15079, class_3419.field_15248, 0.5f, 
                    0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
            
            if (!world.field_9236) {
                FivexTntEntity tntEntity = new FivexTntEntity(world, user);
                // Sets the flight from the user's pitch and yaw with no roll offset, a speed of
                // 0.8 and a spread of 1.0.
                tntEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 0.8f, 1.0f);
                world.method_8649(tntEntity);
            }
            
            // The statistic is counted only here. Throwing from the block-use path does not record
            // it.
            user.method_7259(class_3468.field_15372.method_14956(this));
            
            if (!user.method_68878()) {
                itemStack.method_7934(1);
            }
            
            return class_1269.field_5812;
        }
        
        // When the player is not sneaking, nothing is spent and field_5811 is returned.
        return class_1269.field_5811;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.ixvirel.tooltip").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.ixvirel.tooltip.power").method_27692(class_124.field_1061));

        if (type.method_8035()) {
            // The 20.0 is part of the string, not a value read from the entity, so the two are not
            // linked.
            textConsumer.accept(class_2561.method_43470("Explosion Power: 20.0 (5x Normal TNT)").method_27692(class_124.field_1079));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        // A null player never throws, so block use without a player always tries to place the
        // block.
        if (player != null && player.method_5715()) {
            // sneaking -> spawn entity
            class_1799 itemStack = context.method_8041();
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15079, class_3419.field_15248, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
            if (!world.field_9236) {
                FivexTntEntity tntEntity = new FivexTntEntity(world, player);
                tntEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 0.8f, 1.0f);
                // The throw is spawned on the server only. The item is spent on both sides when
                // method_68878 is false.
                world.method_8649(tntEntity);
            }
            if (!player.method_68878()) {
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;
        }
        // non-sneaking -> place block
        class_2338 placePos = context.method_8037().method_10093(context.method_8038());
        // Flags 3 notify neighbours and update clients.
        // A spot that holds a block or a living entity such as the player, or one the world does
        // not set (past the build height), takes no block and costs no item.
        if (!world.method_8320(placePos).method_45474() || !world.method_8390(class_1309.class, new class_238(placePos), entity -> true).isEmpty()
                || !world.field_9236 && !world.method_8652(placePos, FivexTnt.FivexTnt_BLOCK.method_9564(), 3)) {
            // Leaves the stack as it is. On the server this also covers a refused block set, while
            // on the client only the first two checks can lead here.
            return class_1269.field_5811;
        }
        // The client skips the block set because of the && short-circuit, and it still spends an
        // item and reports field_5812 once the first two checks pass. With no player, the block is
        // placed without cost.
        if (player != null && !player.method_68878()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
