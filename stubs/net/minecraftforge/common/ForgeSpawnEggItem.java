// Stand-in for Forge 47: a spawn egg; used, it spawns its mob at the player.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
		super(props);
		this.type = type;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Spawns at the player and keeps the egg; Minecraft spawns where the egg is aimed and uses
		// it up outside creative.
		if (!level.m_5776_()) {
			Mob mob = type.get().m_20615_(level);
			mob.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			level.m_7967_(mob);
		}
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}
}
