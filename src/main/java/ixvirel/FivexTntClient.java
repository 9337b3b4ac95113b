/*
 * On the client only, attaches a renderer to each of the ten entity types declared in FivexTnt;
 * all ten use class_953 created from the renderer context.
 */
package ixvirel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class FivexTntClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Reading these fields triggers FivexTnt's static initialization if it has not run yet, so
		// each entity type is registered before its renderer is attached.
		EntityRendererRegistry.register(FivexTnt.FivexTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.TenxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.TwentyxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.ThirtyxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.FortyxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.FiftyxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.EightyxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.HundredxTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		EntityRendererRegistry.register(FivexTnt.IceTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));
		// The normal projectile, which has no block or item, gets the same renderer as the rest.
		EntityRendererRegistry.register(FivexTnt.NormalTnt_ENTITY_TYPE, (ctx) -> new class_953(ctx));

		FivexTnt.LOGGER.info("Fivex Tnt Mod Client Initializer loaded.");
	}
}
