/*
 * Returns the label "Strength: " followed by the entity's Strength from PlayerVariables, shown as
 * a whole number. A null entity gives an empty string.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class StrengthDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "#" pattern shows no decimals, and DecimalFormat rounds half-even by default, so
		// 12.5 shows as "Strength: 12" and 13.5 as "Strength: 14". An entity without the
		// capability shows the default object's Strength.
		return new DecimalFormat("Strength: #")
				.format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Strength);
	}
}
