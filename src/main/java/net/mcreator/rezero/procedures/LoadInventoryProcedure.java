/*
 * Refills slots 0 to 35 of the entity's item handler from ReturnByDeathData. Each slot reads an
 * item id string and a count, builds a stack from the item registry, and sets it into the slot
 * through the item-handler capability.
 */
package net.mcreator.rezero.procedures;

import java.util.Locale;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class LoadInventoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// SlotID is a double, so string concatenation gives keys such as "1Slot0.0" and
		// "1Slotamount35.0", and the stored data must use exactly those spellings.
		double SlotID = 0;
		SlotID = 0;
		// Every slot from 0 to 35 is written on each call, whatever it held before.
		for (int index0 = 0; index0 < 36; index0++) {
			{
				// The lambda below needs an effectively final value, and SlotID changes each pass,
				// so it is copied into a final int.
				final int _slotid = (int) SlotID;
				// The stored id is lowercased with Locale.ENGLISH, parsed into a ResourceLocation
				// and looked up in ForgeRegistries.ITEMS.
				final ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RezeroModVariables.PlayerVariables()))
										.ReturnByDeathData.m_41784_().m_128461_(("1Slot" + SlotID))
										.toLowerCase(Locale.ENGLISH)))).m_41777_();
				// The saved count is cast to int, so any fraction is dropped.
				_setstack.m_41764_((int) (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables()))
								.ReturnByDeathData
								.m_41784_().m_128459_(("1Slotamount" + SlotID)));
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					// Handlers that are not IItemHandlerModifiable are left unchanged for this
					// slot.
					if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(_slotid, _setstack);
				});
			}
			SlotID = SlotID + 1;
		}
	}
}
