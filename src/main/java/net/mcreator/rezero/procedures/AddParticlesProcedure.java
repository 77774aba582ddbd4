/*
 * Registers one particle in world-wide map variables, where the Particles stack's tag holds every
 * particle's properties under keys that end in its numeric ID. The method first makes sure that
 * stack is not empty. It then picks the first ID whose timer is 0, or a new ID past
 * ParticleNumbVar, and announces that ID to all players on the server. Last, it writes position,
 * timer, colour, velocity, flags, texture, orientation, size, growth and target under that ID. A
 * null target or texture returns before anything changes.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AddParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, boolean face_player, boolean fade, boolean glow, double Vrotation, double alpha, double blue, double green,
			double grow, double pitch, double red, double rotation, double size, double timer, double vX, double vY, double vZ, double yaw, String target, String texture) {
		if (target == null || texture == null)
			return;
		double updatingvalue = 0;
		double instance = 0;
		{
			// An empty stack is replaced by a block stack so the tag writes below have a real
			// stack to hold them, and the change is synced.
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			if (_ist.m_41720_() == ItemStack.f_41583_.m_41720_()) {
				RezeroModVariables.MapVariables.get(world).Particles = new ItemStack(Blocks.f_50039_);
				RezeroModVariables.MapVariables.get(world).syncData(world);
			}
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			updatingvalue = 1;
			// Scans IDs 1 to ParticleNumbVar. A nonzero timer advances updatingvalue, and a zero
			// timer freezes it. With ParticleNumbVar 3 and timers 5, 0, 7 it stays at 2; if all
			// three are nonzero it ends at 4.
			for (int index0 = 0; index0 < (int) (RezeroModVariables.MapVariables.get(world).ParticleNumbVar); index0++) {
				// DecimalFormat("##") prints whole values without a decimal point, so ID 2.0
				// becomes key timer2.
				if (_ist.m_41784_().m_128459_("timer" + (new DecimalFormat("##").format(updatingvalue))) == 0) {
					instance = updatingvalue;
				} else {
					updatingvalue = updatingvalue + 1;
				}
			}
			// An ID past the current count raises ParticleNumbVar so later scans reach it, and the
			// new count is synced.
			if (RezeroModVariables.MapVariables.get(world).ParticleNumbVar < updatingvalue) {
				RezeroModVariables.MapVariables.get(world).ParticleNumbVar = updatingvalue;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			}
			// The chosen ID is always updatingvalue, which overrides the assignment made inside
			// the loop.
			instance = updatingvalue;
		}
		{
			// The broadcast runs only on the server side and only when a server object exists; it
			// sends the ID as a chat line to every player.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_("ID: " + updatingvalue), false);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			// Each property is written under its name plus the ID, so a reused ID gets the new
			// particle's values under the same keys.
			_ist.m_41784_().m_128347_(("corX") + (new DecimalFormat("##").format(instance)), x);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("corY") + (new DecimalFormat("##").format(instance)), y);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("corZ") + (new DecimalFormat("##").format(instance)), z);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("timer") + (new DecimalFormat("##").format(instance)), timer);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("red") + (new DecimalFormat("##").format(instance)), red);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("green") + (new DecimalFormat("##").format(instance)), green);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("blue") + (new DecimalFormat("##").format(instance)), blue);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("alpha") + (new DecimalFormat("##").format(instance)), alpha);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("vX") + (new DecimalFormat("##").format(instance)), vX);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("vY") + (new DecimalFormat("##").format(instance)), vY);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("vZ") + (new DecimalFormat("##").format(instance)), vZ);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			// start_timer keeps the same timer argument next to timerN under this ID.
			_ist.m_41784_().m_128347_(("start_timer") + (new DecimalFormat("##").format(instance)), timer);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			// glow, fade and face are stored as booleans rather than doubles.
			_ist.m_41784_().m_128379_(("glow") + (new DecimalFormat("##").format(instance)), glow);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128379_(("fade") + (new DecimalFormat("##").format(instance)), fade);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128379_(("face") + (new DecimalFormat("##").format(instance)), face_player);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			// texture and target are stored as strings; both were checked for null at the start.
			_ist.m_41784_().m_128359_(("texture") + (new DecimalFormat("##").format(instance)), texture);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("rotation") + (new DecimalFormat("##").format(instance)), rotation);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("yaw") + (new DecimalFormat("##").format(instance)), yaw);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("pitch") + (new DecimalFormat("##").format(instance)), pitch);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("Vrotation") + (new DecimalFormat("##").format(instance)), Vrotation);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("size") + (new DecimalFormat("##").format(instance)), size);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128347_(("grow") + (new DecimalFormat("##").format(instance)), grow);
		}
		{
			ItemStack _ist = (RezeroModVariables.MapVariables.get(world).Particles);
			_ist.m_41784_().m_128359_(("target") + (new DecimalFormat("##").format(instance)), target);
		}
	}
}
