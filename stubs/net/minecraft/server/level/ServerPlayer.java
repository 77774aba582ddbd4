// Stand-in for Minecraft 1.20.1: a player on the server; its plain-named methods are what the game does for a player's actions.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final List<String> messages = new ArrayList<>();
	/** The inbound queue of this player's client, or null when the player has none. */
	public Queue<Runnable> clientbound;
	/** The player's operator level: 4 for the owner of the integrated world (cheats on), 0 for the others. */
	public int permissionLevel;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public ServerLevel m_9236_() {
		return (ServerLevel) super.m_9236_();
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Records and prints the text instead of sending it to the client, and ignores actionBar.
		messages.add(message.getString());
		System.out.println("[" + m_7755_().getString() + "] " + message.getString());
	}

	public void breakBlock(BlockPos pos) {
		BlockState state = m_9236_().m_8055_(pos);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(m_9236_(), pos, state, this));
		// Breaks the block whatever handlers did with the event, unlike Minecraft, where a
		// cancelled BreakEvent leaves the block in place.
		m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void placeBlock(BlockPos pos, Block block) {
		m_9236_().m_7731_(pos, block.m_49966_(), 3);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(pos, block.m_49966_(), this));
	}

	public void craft(ItemStack stack) {
		m_150109_().m_36054_(stack);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(this, stack));
	}

	public void smelt(ItemStack stack) {
		m_150109_().m_36054_(stack);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(this, stack));
	}

	public void toss(ItemStack stack) {
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this));
		// Spawns the item whatever handlers did with the event; in Minecraft a cancelled
		// ItemTossEvent drops nothing.
		m_9236_().m_7967_(item);
	}

	public void pickup(ItemStack stack) {
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
		MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(this, item));
		m_150109_().m_36054_(stack);
	}

	public void attack(Entity target, float amount) {
		if (target instanceof LivingEntity living)
			living.m_6469_(new DamageSource(this), amount);
	}

	public void kill(Entity target) {
		if (target instanceof LivingEntity living)
			attack(target, living.m_21223_());
	}

	public void interact(Entity target) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, InteractionHand.MAIN_HAND, target));
	}

	public void useItem(ItemStack stack) {
		m_150109_().m_6836_(m_150109_().f_35977_, stack);
		stack.m_41720_().m_7203_(m_9236_(), this, InteractionHand.MAIN_HAND);
	}
}
