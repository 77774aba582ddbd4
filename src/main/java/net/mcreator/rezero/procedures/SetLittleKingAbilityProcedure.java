/*
 * When the given entity's Authority is "Greed" and the ProjectileUtil search finds an entity, the
 * procedure acts on that entity. It writes true under the persistent-data key "Little King", sends
 * a Player source a text naming the target, and passes the target a component reading the source's
 * name plus "'s heart fragment". The same search is written out four times: once for the null test
 * and once for each of the three actions. Each action therefore uses whatever that search returns
 * when it runs, and all four copies must be changed together.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public class SetLittleKingAbilityProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any search, because the search reads the entity's position
		// and look data.
		if (entity == null)
			return;
		// Acts on the entity the player is looking at, within reach
		if ((new Object() {
			public Entity getEntity() {
				Entity _ent = null;
				EntityHitResult _entityHitResult = ProjectileUtil.m_37287_(entity, entity.m_146892_(), entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3)), entity.m_20191_().m_82400_(3), e -> e.m_6087_(), 9);
				if (_entityHitResult != null) {
					_ent = _entityHitResult.m_82443_();
				}
				return _ent;
			}
		}.getEntity()) != null && (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Greed")) {
			(new Object() {
				public Entity getEntity() {
					Entity _ent = null;
					EntityHitResult _entityHitResult = ProjectileUtil.m_37287_(entity, entity.m_146892_(), entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3)), entity.m_20191_().m_82400_(3), e -> e.m_6087_(), 9);
					if (_entityHitResult != null) {
						_ent = _entityHitResult.m_82443_();
					}
					return _ent;
				}
			}.getEntity()).getPersistentData().m_128379_("Little King", true);
			// Only a Player source receives the text, and only when the m_5776_() test on its
			// level is false. The target name in the text comes from a third run of the search.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have given a piece of you heart to " + (new Object() {
					public Entity getEntity() {
						Entity _ent = null;
						EntityHitResult _entityHitResult = ProjectileUtil.m_37287_(entity, entity.m_146892_(), entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3)), entity.m_20191_().m_82400_(3), e -> e.m_6087_(), 9);
						if (_entityHitResult != null) {
							_ent = _entityHitResult.m_82443_();
						}
						return _ent;
					}
				}.getEntity()).m_5446_().getString()), false);
			(new Object() {
				public Entity getEntity() {
					Entity _ent = null;
					EntityHitResult _entityHitResult = ProjectileUtil.m_37287_(entity, entity.m_146892_(), entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3)), entity.m_20191_().m_82400_(3), e -> e.m_6087_(), 9);
					if (_entityHitResult != null) {
						_ent = _entityHitResult.m_82443_();
					}
					return _ent;
				}
			}.getEntity()).m_6593_(Component.m_237113_(entity.m_5446_().getString() + "'s heart fragment"));
		}
	}
}
