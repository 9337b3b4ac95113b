/*
 * Defines an item that is thrown as a FiftyxTntEntity when the player sneaks, and that places
 * FivexTnt.FiftyxTnt_BLOCK when used on a block without sneaking. method_7836 covers use in the
 * air and refuses to act for a player who is not sneaking. method_7884 covers use on a block and
 * splits on sneaking. Both throw paths create the entity on the server only and shrink the stack
 * by one unless method_68878 is true. The tooltip shows two translated lines, plus a literal power
 * line in the advanced view.
 */
package ixvirel.item;

import ixvirel.FivexTnt;
import ixvirel.entity.FiftyxTntEntity;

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

public class FiftyxTntItem extends class_1792 {
    
    public FiftyxTntItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        
        // A plain use in the air costs nothing and returns field_5811 before any sound plays.
        if (!user.method_5715()) {
            return class_1269.field_5811;
        }
        
        // The sound plays on both sides. Its pitch is 0.4 / (r * 0.4 + 0.8), which is 0.5 when r =
        // 0 and 0.4 when r = 0.5.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_15079, class_3419.field_15248, 0.5f, 
                0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
        
        if (!world.field_9236) {
            FiftyxTntEntity tntEntity = new FiftyxTntEntity(world, user);
            // Launched from the user's pitch and yaw at speed 0.8 with a spread of 1.0. Spawning
            // it on the server alone keeps the world from holding two copies.
            tntEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 0.8f, 1.0f);
            world.method_8649(tntEntity);
        }
        
        // The use statistic is incremented here, in the air path, but not in the sneaking
        // block-use path.
        user.method_7259(class_3468.field_15372.method_14956(this));
        
        if (!user.method_68878()) {
            itemStack.method_7934(1);
        }
        
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.fiftyx_tnt_jkhhnvno.tooltip").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.fiftyx_tnt_jkhhnvno.tooltip.power").method_27692(class_124.field_1061));

        if (type.method_8035()) {
            // The figure 200.0 is a literal that is not read from the entity. It changes only when
            // this string is edited.
            textConsumer.accept(class_2561.method_43470("Explosion Power: 200.0 (50x Normal TNT)").method_27692(class_124.field_1079));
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
        // Sneaking takes priority over placement. A context with no player skips this branch
        // entirely.
        if (player != null && player.method_5715()) {
            class_1799 itemStack = context.method_8041();
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15079, class_3419.field_15248, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
            if (!world.field_9236) {
                FiftyxTntEntity tntEntity = new FiftyxTntEntity(world, player);
                // The same launch as in method_7836, except that it uses the context's player. No
                // statistic is recorded on this path.
                tntEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 0.8f, 1.0f);
                world.method_8649(tntEntity);
            }
            if (!player.method_68878()) {
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;
        }
        // The clicked position is moved one block toward the clicked face, so the block goes next
        // to the one that was hit.
        class_2338 placePos = context.method_8037().method_10093(context.method_8038());
        // A spot that holds a block or a living entity such as the player, or one the world does
        // not set (past the build height), takes no block and costs no item.
        if (!world.method_8320(placePos).method_45474() || !world.method_8390(class_1309.class, new class_238(placePos), entity -> true).isEmpty()
                || !world.field_9236 && !world.method_8652(placePos, FivexTnt.FiftyxTnt_BLOCK.method_9564(), 3)) {
            // Returned with the stack untouched when the space is taken, when a living entity
            // overlaps it, or when the server's block set fails.
            return class_1269.field_5811;
        }
        // Because the && short-circuits on the client, the client never tries the block set and
        // reaches this point after the first two checks alone. When there is no player, the block
        // is placed for free.
        if (player != null && !player.method_68878()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
