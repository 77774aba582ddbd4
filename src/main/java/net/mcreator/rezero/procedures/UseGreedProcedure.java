/*
 * Hands a non-null entity to SetLittleKingAbilityProcedure and adds nothing else.
 */
package net.mcreator.rezero.procedures;

import net.minecraft.world.entity.Entity;

public class UseGreedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		SetLittleKingAbilityProcedure.execute(entity);
	}
}
