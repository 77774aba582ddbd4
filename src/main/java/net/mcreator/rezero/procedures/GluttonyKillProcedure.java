/*
 * On any living entity's death, if the entity from the damage source holds the "Gluttony"
 * authority, the victim's Strength, Defense and Health player variables are added to that entity's
 * own. Each stat is read, summed and synced in its own block, so one kill triggers three syncs. A
 * victim without the capability contributes the values of a freshly built PlayerVariables.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GluttonyKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// A damage source with no attributed entity passes null as sourceentity, and execute then
		// ignores the death.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A death with no responsible entity stops here, so no stats are absorbed.
		if (entity == null || sourceentity == null)
			return;
		// Only a killer whose capability holds exactly "Gluttony" gains anything.
		if ((sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Gluttony")) {
			{
				// Example: a killer with Strength 10 who kills a victim with Strength 4 ends with
				// 14; the victim's values are read but never reduced.
				double _setval = ((sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Strength
						+ (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Strength);
				sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Strength = _setval;
							capability.syncPlayerVariables(sourceentity);
						}
				);
			}
			{
				// Defense is summed the same way, reading the killer's value again after the
				// Strength sync.
				double _setval = ((sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Defense
						+ (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Defense);
				sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Defense = _setval;
							capability.syncPlayerVariables(sourceentity);
						}
				);
			}
			{
				// This sums the Health player variable, not the entity's live in-game health.
				double _setval = ((sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Health
						+ (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Health);
				sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Health = _setval;
							capability.syncPlayerVariables(sourceentity);
						}
				);
			}
		}
	}
}
