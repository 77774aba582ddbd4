/*
 * Registers particletest with one player argument and passes the level and the command context to
 * ParticleTestProcedure.
 */
package net.mcreator.rezero.command;

import net.mcreator.rezero.procedures.ParticleTestProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ParticleTestTestCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// No requires check is set, so this code does not limit the command by permission level.
		event.getDispatcher().register(Commands.m_82127_("particletest").then(Commands.m_82129_("player", EntityArgument.m_91466_())
				.executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// The player argument is not resolved before this call, so any check on it is
					// left to the procedure, which gets the raw context.
					ParticleTestProcedure.execute(world, arguments);
					return 0;
				})));
	}
}
