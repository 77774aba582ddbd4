/*
 * Returns the given entity unchanged; a null argument gives null.
 */
package net.mcreator.rezero.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnEntityProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
