// Stand-in for Minecraft 1.20.1: the nearest entity whose box a line from start to end meets.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/** Among the entities in box, other than the shooter, the one the line meets first within that squared distance; or null. */
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		Entity nearest = null;
		double nearestSqr = maxDistanceSqr;
		for (Entity entity : shooter.m_9236_().entities) {
			// Boxes are not widened by a pick radius here, as Minecraft does for entities that
			// define one.
			AABB entityBox = entity.m_20191_();
			if (entity == shooter || !entityBox.m_82381_(box) || !filter.test(entity))
				continue;
			double along = enters(entityBox, start, end);
			if (along < 0)
				continue;
			double distanceSqr = along * along * start.m_82557_(end);
			if (distanceSqr <= nearestSqr) {
				nearest = entity;
				nearestSqr = distanceSqr;
			}
		}
		return nearest == null ? null : new EntityHitResult(nearest);
	}

	/** Where along the line (0 at start, 1 at end) it enters the box, 0 when it starts inside; -1 when it misses. */
	private static double enters(AABB box, Vec3 start, Vec3 end) {
		double[] from = {start.f_82479_, start.f_82480_, start.f_82481_}, to = {end.f_82479_, end.f_82480_, end.f_82481_};
		double[] min = {box.f_82288_, box.f_82289_, box.f_82290_}, max = {box.f_82291_, box.f_82292_, box.f_82293_};
		double enter = 0, exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			double step = to[axis] - from[axis];
			if (step == 0) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return -1;
				continue;
			}
			double a = (min[axis] - from[axis]) / step, b = (max[axis] - from[axis]) / step;
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
		}
		return enter <= exit ? enter : -1;
	}
}
