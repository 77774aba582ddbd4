/*
 * Replays the block changes recorded in the player's ReturnByDeathData tag, walking entry indexes
 * down from the world's Time counter to 1. At each index a Destroy entry puts the named block back
 * at its stored position, and a Place entry sets its stored position to Blocks.f_50016_. Time is
 * decremented and synced after every index, so a whole-number Time ends at 0.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;
import java.util.Locale;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ReturnWorldRBDProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		// The iteration count is fixed from the starting Time, while the keys read Time as it
		// drops: Time 3 visits the suffixes 3, 2 and 1. A Time of zero or less does nothing.
		count = RezeroModVariables.MapVariables.get(world).Time;
		for (int index0 = 0; index0 < (int) (count); index0++) {
			// DecimalFormat("#") rounds half-even, so a Time of 2.7 runs two iterations with the
			// suffixes 3 and 2.
			if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128471_("Destroy" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time))) {
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
						.m_128379_("Destroy" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time), false);
				// The flag is cleared before the block is written, so the same entry cannot be
				// applied twice. The block name is lowercased with the English locale so that case
				// mapping does not depend on the system locale.
				world.m_7731_(BlockPos.m_274561_(
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128459_("DestroyX" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time)),
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128459_("DestroyY" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time)),
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128459_("DestroyZ" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time))),
						(ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128461_("DestroyBlock" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time)).toLowerCase(Locale.ENGLISH))))
								.m_49966_(),
						3);
			}
			// Checked after the Destroy entry of the same index, so when the two entries share a
			// position, the Place write lands last.
			if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128471_("Place" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time))) {
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
						.m_128379_("Place" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time), false);
				world.m_7731_(BlockPos.m_274561_(
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128459_("PlaceX" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time)),
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128459_("PlaceY" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time)),
						(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
								.m_128459_("PlaceZ" + new DecimalFormat("#").format(RezeroModVariables.MapVariables.get(world).Time))),
						Blocks.f_50016_.m_49966_(), 3);
			}
			// Higher indexes are applied first, so when several entries touch one position, the
			// lowest index is written last and wins.
			RezeroModVariables.MapVariables.get(world).Time = RezeroModVariables.MapVariables.get(world).Time - 1;
			RezeroModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
