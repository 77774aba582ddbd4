/*
 * Reports the LionHeart flag from an entity's player variables: false for a null entity, and the
 * default value if the capability is absent.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class OutPutLionHeartProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LionHeart;
	}
}
