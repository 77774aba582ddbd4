// Stand-in for Minecraft 1.20.1 (with Forge 47's addition): draws an entity as the inventory screen does (recorded).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		guiGraphics.drawn.add("entity " + entity.m_5446_().getString() + " at " + x + "," + y + " scale " + scale);
	}
}
