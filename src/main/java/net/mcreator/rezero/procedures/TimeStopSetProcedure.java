/*
 * Starts a time stop for the given entity. It clears the entity's TimeStopArraylist stack and
 * resets TimeStopCount. It then writes numbered position and yaw entries for each nearby entity
 * that qualifies, followed by the caller's own position and look direction. Only after all of that
 * does it raise the shared TimeStopActive flag, play two sounds and arm RBDTimer.
 * TimeStopParalyisisProcedure reads the PlayerX/PlayerY/PlayerZ entries while the flag is set, and
 * TimerUpdateTickProcedure counts RBDTimer down until the flag is cleared.
 */
package net.mcreator.rezero.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TimeStopSetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Replacing the stack with a new ItemStack drops every entry from an earlier time
			// stop. Without this, keys such as TimeStopX5 from a larger earlier scan would stay
			// next to the new ones.
			final ItemStack _setstack = new ItemStack(Blocks.f_50039_);
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimeStopArraylist = _setstack;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The count has to restart at zero because it is the suffix for the numbered keys
			// written below.
			final double _setval = 0;
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimeStopCount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The search box is built around the entity's m_20185_/m_20186_/m_20189_ point and widened
		// by m_82400_(50.0). The entities found are ordered by m_20238_ from that point, so lower
		// key numbers go to the entities nearest the caller.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The caller itself is skipped, and so are arrows, item entities and experience orbs.
			// Every other entity gets an entry, and so does each one of those skipped types except
			// the caller.
			if ((entityiterator != entity) && (!(entityiterator instanceof Arrow)) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
				{
					// The count goes up before the keys are written, so numbering starts at 1.
					// With three qualifying entities, for example, the keys run TimeStopX1 to
					// TimeStopX3 and TimeStopCount ends at 3. DecimalFormat("#") turns 1.0 into
					// "1", with no decimal part. If the entity has no capability, both the count
					// and the writes land on a discarded fresh PlayerVariables.
					final double _setval = (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).TimeStopCount + 1;
					entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimeStopCount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist
						.m_41784_().m_128347_(
								"TimeStopX" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).TimeStopCount)),
								entityiterator.m_20185_());
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist
						.m_41784_().m_128347_(
								"TimeStopY" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).TimeStopCount)),
								entityiterator.m_20186_());
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist
						.m_41784_().m_128347_(
								"TimeStopZ" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).TimeStopCount)),
								entityiterator.m_20189_());
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist
						.m_41784_().m_128347_(
								"TimeStopYaw" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).TimeStopCount)),
								entityiterator.m_146908_());
			}
		}
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_()
				.m_128347_("PlayerX", entity.m_20185_());
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_()
				.m_128347_("PlayerY", entity.m_20186_());
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_()
				.m_128347_("PlayerZ", entity.m_20189_());
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_()
				.m_128347_("PlayerLookX", entity.m_20154_().f_82479_);
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_()
				.m_128347_("PlayerLookZ", entity.m_20154_().f_82481_);
		// The flag is raised only after the player's own position has been written, so the
		// tick-based hold never reads this stop's entries before they exist.
		RezeroModVariables.MapVariables.get(world).TimeStopActive = true;
		RezeroModVariables.MapVariables.get(world).syncData(world);
		// Both branches play the "rezero:returnbydeath2" sound at the entity's position. When
		// m_5776_ is false the call is m_5594_ with a null player; otherwise it is m_7785_.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rezero:returnbydeath2")), SoundSource.NEUTRAL, 0.5f, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rezero:returnbydeath2")), SoundSource.NEUTRAL,
						0.5f, 1, false);
			}
		}
		// The "rezero:heartbeat" sound is played with the same branching, using 1 where the first
		// sound used 0.5.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rezero:heartbeat")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rezero:heartbeat")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// TimerUpdateTickProcedure lowers this by one on each tick of the matching level. Starting
		// from 220, it reaches 0 after 220 ticks, and the tick after that clears TimeStopActive.
		RezeroModVariables.MapVariables.get(world).RBDTimer = 220;
		RezeroModVariables.MapVariables.get(world).syncData(world);
	}
}
