/*
 * Prepares a player's variables each time they log in. Either record stack whose item matches the
 * item of ItemStack.f_41583_ is replaced with a new stack of Blocks.f_50039_. LifeRecordTarget is
 * then set to the player's own display string, so OtherPlayerStatConvertProcedure copies the
 * player's own record until the target changes.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinsWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The comparison is on the item only; if the capability is absent, the default object is
		// inspected and the ifPresent write below does nothing.
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
				.m_41720_() == ItemStack.f_41583_.m_41720_()) {
			{
				ItemStack _setval = new ItemStack(Blocks.f_50039_);
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LifeRecord = _setval;
					// Each change is synced straight away, so the login path can sync up to three
					// times.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
				.m_41720_() == ItemStack.f_41583_.m_41720_()) {
			{
				ItemStack _setval = new ItemStack(Blocks.f_50039_);
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OtherPlayerLifeRecord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Overwritten on every login, so any target chosen in an earlier session is lost.
			String _setval = entity.m_5446_().getString();
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LifeRecordTarget = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
