package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FadeUpdateTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (RezeroModVariables.MapVariables.get(world).TimeStopActive) {
			if (RezeroModVariables.MapVariables.get(world).RBDFade < 100) {
				RezeroModVariables.MapVariables.get(world).RBDFade = RezeroModVariables.MapVariables.get(world).RBDFade + 5;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			} else {
				RezeroModVariables.MapVariables.get(world).RBDFade = 100;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			RezeroModVariables.MapVariables.get(world).RBDFade = 0;
			RezeroModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
