/*
 * On the client only, binds each registered entity type to its renderer class when the renderer
 * registration event fires. The constructor references are called later by the game, which passes
 * a renderer context to each.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.client.renderer.SatellaEntityRenderer;
import net.mcreator.rezero.client.renderer.ShadowEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RezeroModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RezeroModEntities.SHADOW_ENTITY.get(), ShadowEntityRenderer::new);
		event.registerEntityRenderer(RezeroModEntities.SATELLA_ENTITY.get(), SatellaEntityRenderer::new);
	}
}
