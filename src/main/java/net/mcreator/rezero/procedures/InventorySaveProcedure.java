/*
 * Copies the first 36 slots of the entity's item-handler capability into ReturnByDeathData,
 * storing each slot's count under "1Slotamount" plus the index and its item registry id under
 * "1Slot" plus the index. Because Count is a double, string concatenation yields keys such as
 * "1Slotamount0.0" and "1Slot35.0", not "0" or "35".
 */
package net.mcreator.rezero.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class InventorySaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Count holds the slot index as a double and is cast to int for each lookup.
		double Count = 0;
		Count = 0;
		// Store count and item id of each of the 36 main inventory slots
		for (int index0 = 0; index0 < 36; index0++) {
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_().m_128347_("1Slotamount" + Count,
					new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							// The result starts as ItemStack.f_41583_, and that value is returned
							// when the entity has no item-handler capability.
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) (Count), (entity))
							.m_41613_());
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_().m_128359_("1Slot" + Count,
					ForgeRegistries.ITEMS.getKey(new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) (Count), (entity))
							.m_41720_()).toString());
			// Count advances only after both writes, so a slot's count and its item id share the
			// same key suffix.
			Count = Count + 1;
		}
	}
}
