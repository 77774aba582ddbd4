package net.mcreator.rezero.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class RezeroModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> RETURN_BY_DEATH_IS_PASSIVE;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		RETURN_BY_DEATH_IS_PASSIVE = GameRules.register("returnByDeathIsPassive", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}
}
