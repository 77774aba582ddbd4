/*
 * Tints the light colors the client renders, blending them toward a stored sky or block color by a
 * strength level. At client setup a consumer is added by reflection to each dimension effect's
 * CUSTOM_LIGHTS set. The renderer then calls it with an Object[] that holds the sky light, the
 * block light and the color to change. The static level, skyColor and blockColor are shared state:
 * the three setters and execute write them, and calculateColor reads them.
 */
package net.mcreator.rezero.procedures;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.DimensionSpecialEffectsManager;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenderLightingProcedure {
	/**
	 * Blend strength, kept between 0 and 1 by the setters; 0 turns all tinting off.
	 */
	private static float level = 0.0f;
	private static Vector3f skyColor = null;
	private static Vector3f blockColor = null;
	/**
	 * Indexes 5 and 6 hold sky and block light, and index 7 holds the color vector, which is
	 * changed in place. When both lights are 0, execute refreshes the shared state; in that same
	 * call the equal lights make calculateColor leave the color alone.
	 */
	private static final Consumer<Object[]> CONSUMER = o -> {
		int skyLight = (int) o[5];
		int blockLight = (int) o[6];
		if (skyLight == 0 && blockLight == 0) {
			Minecraft mc = Minecraft.m_91087_();
			Entity entity = mc.f_91063_.m_109153_().m_90592_();
			if (entity != null) {
				LevelAccessor world = mc.f_91073_;
				execute(null, world, entity);
			}
		}
		calculateColor((Vector3f) o[7], skyLight, blockLight);
	};

	/**
	 * Smoothstep curve 3f²−2f³: an input of 0 gives 0, 0.5 gives 0.5 and 1 gives 1.
	 */
	private static float calculateFactor(float f) {
		return f * f * (f * -2f + 3f);
	}

	private static void calculateColor(Vector3f c, int skyLight, int blockLight) {
		if (level == 0.0f) {
			return;
		}
		if (skyLight == blockLight) {
			return;
		} else if (skyLight > blockLight) {
			if (blockColor == null) {
				return;
			}
			// Uses the smoothed light difference: sky 15 and block 9 give 1 − 0.648 = 0.352, times
			// level.
			float factor = Math.abs(calculateFactor(skyLight / 15f) - calculateFactor(blockLight / 15f)) * level;
			c.set(Mth.m_14036_(Mth.m_14179_(factor, c.x(), blockColor.x()), 0, 1), Mth.m_14036_(Mth.m_14179_(factor, c.y(), blockColor.y()), 0, 1), Mth.m_14036_(Mth.m_14179_(factor, c.z(), blockColor.z()), 0, 1));
		} else {
			if (skyColor == null) {
				return;
			}
			// Uses the plain linear difference: sky 0 and block 15 at level 1 give a factor of 1.
			float factor = Math.abs(skyLight - blockLight) / 15f * level;
			c.set(Mth.m_14036_(Mth.m_14179_(factor, c.x(), skyColor.x()), 0, 1), Mth.m_14036_(Mth.m_14179_(factor, c.y(), skyColor.y()), 0, 1), Mth.m_14036_(Mth.m_14179_(factor, c.z(), skyColor.z()), 0, 1));
		}
	}

	/**
	 * Colors are packed as 0xRRGGBB and the top byte is ignored. Clearing skyColor means only the
	 * branch where sky light is brighter can tint.
	 */
	public static void setBlockColor(float f, int color) {
		level = Mth.m_14036_(f, 0.0f, 1.0f);
		skyColor = null;
		blockColor = new Vector3f((color >> 16 & 0xff) / 255f, (color >> 8 & 0xff) / 255f, (color & 0xff) / 255f);
	}

	public static void setLightColor(float f, int skyColor, int blockColor) {
		level = Mth.m_14036_(f, 0.0f, 1.0f);
		RenderLightingProcedure.skyColor = new Vector3f((skyColor >> 16 & 0xff) / 255f, (skyColor >> 8 & 0xff) / 255f, (skyColor & 0xff) / 255f);
		RenderLightingProcedure.blockColor = new Vector3f((blockColor >> 16 & 0xff) / 255f, (blockColor >> 8 & 0xff) / 255f, (blockColor & 0xff) / 255f);
	}

	public static void setSkyColor(float f, int color) {
		level = Mth.m_14036_(f, 0.0f, 1.0f);
		skyColor = new Vector3f((color >> 16 & 0xff) / 255f, (color >> 8 & 0xff) / 255f, (color & 0xff) / 255f);
		blockColor = null;
	}

	@SubscribeEvent
	public static void lightColorSetup(FMLClientSetupEvent event) {
		// A reflection failure stops the loop and is swallowed, so effects not reached by then get
		// no consumer.
		try {
			Field field = DimensionSpecialEffectsManager.class.getDeclaredField("EFFECTS");
			field.setAccessible(true);
			for (DimensionSpecialEffects effect : ((ImmutableMap<?, DimensionSpecialEffects>) field.get(null)).values()) {
				Class<?> clazz = effect.getClass();
				((Set<Consumer<Object[]>>) clazz.getField("CUSTOM_LIGHTS").get(null)).add(CONSUMER);
			}
		} catch (Exception ignored) {
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only Return By Death players change the state; for anyone else the last colors and level
		// stay as they were.
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Return By Death")) {
			if (RezeroModVariables.MapVariables.get(world).TimeStopActive) {
				// RBDFade 50 gives level 0.5. In -16777216 all three color bytes are 0, so both
				// targets are black.
				setLightColor((float) (RezeroModVariables.MapVariables.get(world).RBDFade / 100.0), -16777216,
						-16777216);
			} else {
				// Level 0 turns tinting off but keeps the black targets.
				setLightColor(0, -16777216, -16777216);
			}
		}
	}
}
