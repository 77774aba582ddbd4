/*
 * Appends an "Attack" entry to the attacking player's LifeRecord when a living entity is attacked,
 * then advances that player's LastActionID. The entry's keys are Damage<n>, holding the event
 * amount, Action<n>, and EntityID<n>, holding the target type's registry name. The counter is
 * shared with the item recorders, so attack and item entries interleave, and their key names
 * differ by kind.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MobHitRecordProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// A missing event or target stops the handler before the damage source is read.
		if (event == null || event.getEntity() == null)
			return;
		// The attacker is the entity returned by the damage source's m_7639_(), which the next
		// method rejects when it is null.
		execute(event, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
	}

	public static void execute(Entity entity, Entity sourceentity, double amount) {
		// Entry point for callers outside the event bus; the event is passed as null.
		execute(null, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
		// Both the target and the attacker are needed: the target supplies the type name, and the
		// attacker owns the record.
		if (entity == null || sourceentity == null)
			return;
		// Only player attackers are recorded, and the entry goes into the attacker's record, not
		// the target's.
		if (sourceentity instanceof Player) {
			(sourceentity
					.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
							.m_128347_("Damage" + (new DecimalFormat("#")).format((sourceentity
									.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).LastActionID), amount);
			(sourceentity
					.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
							.m_128359_("Action" + (new DecimalFormat("#")).format((sourceentity
									.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).LastActionID), "Attack");
			(sourceentity
					.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_().m_128359_(
							"EntityID" + (new DecimalFormat("#")).format((sourceentity
									.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).LastActionID),
							ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
			{
				// A reader must branch on Action<n>, because "Attack" entries use Damage and
				// EntityID where item entries use Amount and ItemID. For example, with counter 4.0
				// and 6 damage, the keys are Damage4=6.0, Action4="Attack" and EntityID4, and the
				// counter becomes 5.0.
				double _setval = ((sourceentity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).LastActionID + 1);
				// The increment and sync apply only when the attacker has the capability;
				// otherwise the writes above were made on discarded objects.
				sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LastActionID = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
