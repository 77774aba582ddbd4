/*
 * Drives the world's SatellaMove value at the end of each tick of the one level that matches
 * Level.f_46428_. While time stop is active, it steps the value down by 0.1 while it is above 2,
 * then snaps it to 1. Otherwise it resets the value to 5, and it syncs the value every tick.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SatellaMoveProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.level.m_46472_() == Level.f_46428_) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (RezeroModVariables.MapVariables.get(world).TimeStopActive) {
			// Starting from 5, this takes about 30 ticks. The floating-point steps may land
			// slightly above or below 2, and once the value is 1 it stays there.
			if (RezeroModVariables.MapVariables.get(world).SatellaMove > 2) {
				RezeroModVariables.MapVariables.get(world).SatellaMove = RezeroModVariables.MapVariables.get(world).SatellaMove - 0.1;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			} else {
				RezeroModVariables.MapVariables.get(world).SatellaMove = 1;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			RezeroModVariables.MapVariables.get(world).SatellaMove = 5;
			RezeroModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
