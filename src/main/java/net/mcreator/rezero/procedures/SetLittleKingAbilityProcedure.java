package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public class SetLittleKingAbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Acts on the entity the client is currently looking at
		if ((new Object() {
			public Entity getEntity() {
				Entity _ent = null;
				if (Minecraft.m_91087_().f_91077_ instanceof EntityHitResult _entityHitResult) {
					_ent = _entityHitResult.m_82443_();
				}
				return _ent;
			}
		}.getEntity()) != null && (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Greed")) {
			(new Object() {
				public Entity getEntity() {
					Entity _ent = null;
					if (Minecraft.m_91087_().f_91077_ instanceof EntityHitResult _entityHitResult) {
						_ent = _entityHitResult.m_82443_();
					}
					return _ent;
				}
			}.getEntity()).getPersistentData().m_128379_("Little King", true);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have given a piece of you heart to " + (new Object() {
					public Entity getEntity() {
						Entity _ent = null;
						if (Minecraft.m_91087_().f_91077_ instanceof EntityHitResult _entityHitResult) {
							_ent = _entityHitResult.m_82443_();
						}
						return _ent;
					}
				}.getEntity()).m_5446_().getString()), false);
			(new Object() {
				public Entity getEntity() {
					Entity _ent = null;
					if (Minecraft.m_91087_().f_91077_ instanceof EntityHitResult _entityHitResult) {
						_ent = _entityHitResult.m_82443_();
					}
					return _ent;
				}
			}.getEntity()).m_6593_(Component.m_237113_(entity.m_5446_().getString() + "'s heart fragment"));
		}
	}
}
