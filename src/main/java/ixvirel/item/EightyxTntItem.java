/*
 * Gives an item two uses. Sneaking with it, either in the air or against a block, throws an
 * EightyxTntEntity along the player's view. A plain use on a block sets FivexTnt.EightyxTnt_BLOCK
 * in the adjacent space. method_7836 handles the air use and does nothing unless the player
 * sneaks, while method_7884 handles block use and checks for sneaking itself. Both throw paths
 * play the sound on both sides but create the entity only on the server, and each takes one item
 * unless method_68878 is true for the player. The tooltip shows a fixed power line only in its
 * advanced view.
 */
package ixvirel.item;

import ixvirel.FivexTnt;
import ixvirel.entity.EightyxTntEntity;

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

public class EightyxTntItem extends class_1792 {
    
    public EightyxTntItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        
        // Without sneaking, it returns field_5811 with no sound, no entity and no item spent.
        if (!user.method_5715()) {
            return class_1269.field_5811;
        }
        
        // The pitch is 0.4 / (r * 0.4 + 0.8). With r from 0 to 1, r = 0 gives 0.5, r = 0.5 gives
        // 0.4, and values near 1 approach 0.333.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_15079, class_3419.field_15248, 0.5f, 
                0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
        
        if (!world.field_9236) {
            EightyxTntEntity tntEntity = new EightyxTntEntity(world, user);
            // Aims along the player's pitch and yaw with no extra roll, a speed of 0.8 and a
            // spread of 1.0. The owner constructor supplies the starting position.
            tntEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 0.8f, 1.0f);
            world.method_8649(tntEntity);
        }
        
        // Only this air-use path records the item use in the player's statistics. The sneaking
        // branch of method_7884 does not.
        user.method_7259(class_3468.field_15372.method_14956(this));
        
        if (!user.method_68878()) {
            itemStack.method_7934(1);
        }
        
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.eightyx_tnt_jkhhnvno.tooltip").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.eightyx_tnt_jkhhnvno.tooltip.power").method_27692(class_124.field_1061));
        
        if (type.method_8035()) {
            // The power figure is a fixed string. It stays as written whatever power the entity
            // actually uses.
            textConsumer.accept(class_2561.method_43470("Explosion Power: 320.0 (80x Normal TNT)").method_27692(class_124.field_1079));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    // When used on a block face with right-click: place a TNT block. When sneaking, launch entity in-air.
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        // With no player in the context, the throw branch is never taken and the call falls
        // through to block placement.
        if (player != null && player.method_5715()) {
            class_1799 itemStack = context.method_8041();
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15079, class_3419.field_15248, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
            if (!world.field_9236) {
                EightyxTntEntity tntEntity = new EightyxTntEntity(world, player);
                tntEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 0.8f, 1.0f);
                world.method_8649(tntEntity);
            }
            if (!player.method_68878()) {
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;
        }
        // The target is the block next to the clicked one, on the face that was clicked.
        class_2338 placePos = context.method_8037().method_10093(context.method_8038());
        // Flags 3 notify neighbours and send the change to clients.
        // A spot that holds a block or a living entity such as the player, or one the world does
        // not set (past the build height), takes no block and costs no item.
        if (!world.method_8320(placePos).method_45474() || !world.method_8390(class_1309.class, new class_238(placePos), entity -> true).isEmpty()
                || !world.field_9236 && !world.method_8652(placePos, FivexTnt.EightyxTnt_BLOCK.method_9564(), 3)) {
            // This branch is reached when the space is occupied or holds a living entity, or, on
            // the server only, when the block set is refused.
            return class_1269.field_5811;
        }
        // On the client, the && skips the block set, so the client reports field_5812 after only
        // the first two checks. A null player places the block without spending an item.
        if (player != null && !player.method_68878()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
