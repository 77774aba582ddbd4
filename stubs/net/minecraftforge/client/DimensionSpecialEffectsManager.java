// Stand-in for Forge 47: the dimension effects by dimension type.
package net.minecraftforge.client;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;

public class DimensionSpecialEffectsManager {
	/**
	 * Only the overworld; Forge also has the nether and the end.
	 */
	private static final ImmutableMap<ResourceLocation, DimensionSpecialEffects> EFFECTS = ImmutableMap.of(new ResourceLocation("overworld"), new DimensionSpecialEffects.OverworldEffects());
}
