// Stand-in for Minecraft 1.20.1 (with Forge 47's item handler capability): a player, its inventory, food and experience.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	private final LazyOptional<IItemHandlerModifiable> itemHandler = LazyOptional.of(() -> new IItemHandlerModifiable() {
		public int getSlots() {
			return inventory.m_6643_();
		}

		public ItemStack getStackInSlot(int slot) {
			return inventory.m_8020_(slot);
		}

		public void setStackInSlot(int slot, ItemStack stack) {
			inventory.m_6836_(slot, stack);
		}
	});
	public int f_36078_;
	/**
	 * Starts null and is reset to null on close, where Minecraft keeps the player's inventory menu
	 * here.
	 */
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return cap == ForgeCapabilities.ITEM_HANDLER ? itemHandler.cast() : super.getCapability(cap, side);
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	public void m_6915_() {
		f_36096_ = null;
	}

	/**
	 * The off hand is always empty here.
	 */
	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : ItemStack.f_41583_;
	}

	/**
	 * Inventory is saved as a compound of strings, not Minecraft's list of slot tags.
	 */
	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128405_("foodLevel", foodData.m_38702_());
		tag.m_128405_("XpLevel", f_36078_);
		tag.m_128365_("Inventory", inventory.save());
		return super.m_20240_(tag);
	}
}
