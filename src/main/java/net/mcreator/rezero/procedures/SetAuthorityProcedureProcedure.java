/*
 * Command handler that gives the "authority" string argument to the entity named by the "Player"
 * argument. It first scans each entity returned by world.m_6907_() and refuses if any of them
 * already has exactly that Authority. Only when the scan finds no match does it resolve the
 * player, write Authority and sync. The scan can include the target itself, so granting an
 * authority the target already holds is also refused.
 */
package net.mcreator.rezero.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetAuthorityProcedureProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// valid starts true and can only turn false during the loop. One match is enough to block
		// the grant, and later entities cannot restore it.
		boolean valid = false;
		valid = true;
		// The authority is only assigned if no player already holds it
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// The comparison is case-sensitive. An entity without the capability is compared
			// through a default PlayerVariables instead.
			if (StringArgumentType.getString(arguments, "authority")
					.equals((entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).Authority)) {
				valid = false;
			}
		}
		if (valid) {
			{
				String _setval = StringArgumentType.getString(arguments, "authority");
				// The anonymous object catches the checked CommandSyntaxException from resolving
				// "Player" so the lookup can sit inside an expression. On failure it prints the
				// stack trace and returns null.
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
					capability.Authority = _setval;
					// The "Player" argument is resolved a second time to get the entity passed to
					// syncPlayerVariables. This happens after Authority has been set.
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
}
