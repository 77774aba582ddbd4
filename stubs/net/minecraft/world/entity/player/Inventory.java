// Stand-in for Minecraft 1.20.1: a player's 36 main inventory slots and its selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Holds 36 slots, so size is 36, not Minecraft's 41; adding ignores stack limits and tags, and
 * leaves the argument unchanged.
 */
public class Inventory {
	public final Player f_35978_;
	private final ItemStack[] items = new ItemStack[36];
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public int m_6643_() {
		return items.length;
	}

	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public ItemStack m_36056_() {
		return items[f_35977_];
	}

	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < items.length; i++) {
			if (!items[i].m_41619_() && items[i].m_41720_() == stack.m_41720_()) {
				items[i].m_41764_(items[i].m_41613_() + stack.m_41613_());
				return true;
			}
		}
		for (int i = 0; i < items.length; i++) {
			if (items[i].m_41619_()) {
				items[i] = stack.m_41777_();
				return true;
			}
		}
		return false;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < items.length; i++)
			if (!items[i].m_41619_())
				tag.m_128359_("Slot" + i, items[i].toString());
		return tag;
	}
}
