/*
 * Builds the text "Authority: " followed by the player's Authority value, or returns an empty
 * string for a null entity.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAuthorityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Authority: " + (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Authority;
	}
}
