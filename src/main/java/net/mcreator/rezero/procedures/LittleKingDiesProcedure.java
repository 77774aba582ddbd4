/*
 * On a living entity's death, checks whether its persistent data has the "Little King" flag set.
 * If it does, the flag is cleared, and every entity from the level's m_6907_() whose player
 * variables have Authority "Greed" gets LionHeart set to false and synced. Players among those
 * entities also get a chat message. Deaths of entities without the flag change nothing.
 */
package net.mcreator.rezero.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LittleKingDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// A missing event or entity stops the handler before the level is read from the entity.
		if (event == null || event.getEntity() == null)
			return;
		// The level passed on is the one returned by the dying entity's m_9236_().
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("Little King")) {
			// The flag is cleared before the loop, so a repeated death event for the same entity
			// finds it false and skips the loop.
			entity.getPersistentData().m_128379_("Little King", false);
			// The list is copied into an ArrayList, so the loop walks a snapshot.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// An entity without the capability is tested against a fresh PlayerVariables, and
				// the ifPresent below would then make no change.
				if ((entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Greed")) {
					{
						boolean _setval = false;
						entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.LionHeart = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
					}
					// The message is sent only to Player instances whose level's m_5776_() returns
					// false.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("A piece of your heart has returned to you"), false);
				}
			}
		}
	}
}
