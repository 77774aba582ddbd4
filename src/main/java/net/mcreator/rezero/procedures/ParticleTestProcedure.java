/*
 * Handles a particle test command: it resolves the entity given as the "player" argument and adds
 * one particle through AddParticlesProcedure, passing three values read from that entity, fixed
 * numeric and flag arguments, the entity's m_5446_ text and the particle id "rezero:particle".
 */
package net.mcreator.rezero.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ParticleTestProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The anonymous class turns the checked CommandSyntaxException into a null result, which
		// the check below turns into a silent return after the stack trace is printed.
		Entity player = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (player == null)
			return;
		AddParticlesProcedure.execute(world, player.m_20185_(), player.m_20186_(), player.m_20189_(), true, true, true, 0, 1, 1, 1, 0, 0, 1, 0, 1, 100, 0, 0.1, 0, 0,
				player.m_5446_().getString(), "rezero:particle");
	}
}
