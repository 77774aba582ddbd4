/*
 * When a player right-clicks an entity and the player's Authority is "Greed", the clicked entity
 * is marked. It gets true under the persistent-data key "Little King", the player receives a text
 * naming it, and the entity gets a component reading the player's name plus "'s heart fragment".
 * This is the same effect as SetLittleKingAbilityProcedure, but the target comes from the interact
 * event instead of a search.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetLittleKingProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge fires EntityInteract once per hand. Continuing only when the event's hand matches
		// the hand from m_7655_() lets just one of those events per click go on.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked entity becomes entity and the clicking player becomes sourceentity, so the
		// argument order matters.
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A source without the capability is checked through a default PlayerVariables.
		if ((sourceentity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Greed")) {
			// Nothing checks for an existing mark, so a repeat click writes the key, the text and
			// the component again.
			entity.getPersistentData().m_128379_("Little King", true);
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have given a piece of you heart to " + entity.m_5446_().getString()), false);
			entity.m_6593_(Component.m_237113_(sourceentity.m_5446_().getString() + "'s heart fragment"));
		}
	}
}
