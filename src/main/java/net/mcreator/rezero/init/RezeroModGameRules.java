/*
 * Registers a player-category boolean game rule named returnByDeathIsPassive, defaulting to true,
 * once common setup fires.
 */
package net.mcreator.rezero.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RezeroModGameRules {
	/**
	 * Stays null until registerGameRules runs, so anything that reads the rule before common setup
	 * gets no key.
	 */
	public static GameRules.Key<GameRules.BooleanValue> RETURN_BY_DEATH_IS_PASSIVE;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		RETURN_BY_DEATH_IS_PASSIVE = GameRules.m_46189_("returnByDeathIsPassive", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	}
}
