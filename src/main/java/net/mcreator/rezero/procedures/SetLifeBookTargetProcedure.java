/*
 * Command handler that stores the "Target" string argument as LifeRecordTarget on the entity given
 * by the "Player" argument, then syncs it. The "Player" argument is resolved twice: once to reach
 * the capability and once more for the sync call. The write happens only if that capability is
 * present.
 */
package net.mcreator.rezero.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetLifeBookTargetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		{
			// The target string is read once, before either entity lookup, so the write and the
			// sync use the same value.
			String _setval = StringArgumentType.getString(arguments, "Target");
			// Wraps the checked CommandSyntaxException so the entity lookup works inline. On
			// failure it prints the trace and yields null.
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Player");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LifeRecordTarget = _setval;
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity());
			});
		}
	}
}
