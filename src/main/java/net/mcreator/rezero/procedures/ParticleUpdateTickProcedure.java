/*
 * Steps a simple particle simulation once per level tick. All state lives in the Particles stack
 * of the level's MapVariables, keyed by name plus a particle number from 1 to ParticleNumbVar. A
 * particle with a positive timer counts down and moves.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables.MapVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ParticleUpdateTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so each level tick advances the particles by one step.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Position, rotation and size are advanced by adding the stored per-tick rates: vX/vY/vZ,
	 * Vrotation and grow.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Incremented before use, so particle numbers start at 1; formatting with "##" adds no
		// leading zero, giving keys such as timer1 and timer12.
		double id = 0;
		for (int index0 = 0; index0 < (int) (MapVariables.get(world).ParticleNumbVar); index0++) {
			id = id + 1;
			// Particles whose timer is zero or below are not updated. For example, timer 3 becomes
			// 2, and corX 1.0 with vX 0.5 becomes 1.5.
			if (!(0 >= MapVariables.get(world).Particles.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id)))) {
				{
					ItemStack _itemstack = MapVariables.get(world).Particles;
					_itemstack.m_41784_().m_128347_("timer" + new DecimalFormat("##").format(id),
							MapVariables.get(world).Particles.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id)) - 1);
				}
				{
					ItemStack _itemstack = MapVariables.get(world).Particles;
					_itemstack.m_41784_().m_128347_("corX" + new DecimalFormat("##").format(id),
							MapVariables.get(world).Particles.m_41784_().m_128459_("corX" + new DecimalFormat("##").format(id))
									+ MapVariables.get(world).Particles.m_41784_().m_128459_("vX" + new DecimalFormat("##").format(id)));
				}
				{
					ItemStack _itemstack = MapVariables.get(world).Particles;
					_itemstack.m_41784_().m_128347_("corY" + new DecimalFormat("##").format(id),
							MapVariables.get(world).Particles.m_41784_().m_128459_("corY" + new DecimalFormat("##").format(id))
									+ MapVariables.get(world).Particles.m_41784_().m_128459_("vY" + new DecimalFormat("##").format(id)));
				}
				{
					ItemStack _itemstack = MapVariables.get(world).Particles;
					_itemstack.m_41784_().m_128347_("corZ" + new DecimalFormat("##").format(id),
							MapVariables.get(world).Particles.m_41784_().m_128459_("corZ" + new DecimalFormat("##").format(id))
									+ MapVariables.get(world).Particles.m_41784_().m_128459_("vZ" + new DecimalFormat("##").format(id)));
				}
				{
					ItemStack _itemstack = MapVariables.get(world).Particles;
					_itemstack.m_41784_().m_128347_("rotation" + new DecimalFormat("##").format(id),
							MapVariables.get(world).Particles.m_41784_().m_128459_("rotation" + new DecimalFormat("##").format(id))
									+ MapVariables.get(world).Particles.m_41784_().m_128459_("Vrotation" + new DecimalFormat("##").format(id)));
				}
				// Growth is skipped entirely, not clamped, when it would take size below zero;
				// size 0.5 with grow -0.8 would give -0.3, so size stays 0.5.
				if (!(MapVariables.get(world).Particles.m_41784_().m_128459_("size" + new DecimalFormat("##").format(id))
						+ MapVariables.get(world).Particles.m_41784_().m_128459_("grow" + new DecimalFormat("##").format(id)) < 0)) {
					{
						ItemStack _itemstack = MapVariables.get(world).Particles;
						_itemstack.m_41784_().m_128347_("size" + new DecimalFormat("##").format(id),
								MapVariables.get(world).Particles.m_41784_().m_128459_("size" + new DecimalFormat("##").format(id))
										+ MapVariables.get(world).Particles.m_41784_().m_128459_("grow" + new DecimalFormat("##").format(id)));
					}
				}
			} else {
				// A negative timer is reset to 0, so a stopped particle settles at exactly zero.
				if (0 > MapVariables.get(world).Particles.m_41784_().m_128459_("timer" + new DecimalFormat("##").format(id))) {
					{
						ItemStack _itemstack = MapVariables.get(world).Particles;
						_itemstack.m_41784_().m_128347_("timer" + new DecimalFormat("##").format(id), 0);
					}
				}
			}
		}
	}
}
