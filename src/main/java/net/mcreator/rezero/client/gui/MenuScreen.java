/*
 * Draws the client screen for a MenuMenu. It shows a 176×166 textured panel and four text lines
 * that procedures build from the player every frame. It adds an optional lion heart label and a
 * model of whatever living entity ReturnEntityProcedure returns, turned to follow the mouse.
 * World, position and player are copied from the menu when the screen is built, and guistate is
 * the menu's static map itself. Escape is routed to the local player rather than the default
 * screen handling.
 */
package net.mcreator.rezero.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rezero.procedures.DefenseDisplayProcedure;
import net.mcreator.rezero.procedures.HealthDisplayProcedure;
import net.mcreator.rezero.procedures.OutPutLionHeartProcedure;
import net.mcreator.rezero.procedures.ReturnAuthorityProcedure;
import net.mcreator.rezero.procedures.ReturnEntityProcedure;
import net.mcreator.rezero.procedures.StrengthDisplayProcedure;
import net.mcreator.rezero.world.inventory.MenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class MenuScreen extends AbstractContainerScreen<MenuMenu> {
	private final static HashMap<String, Object> guistate = MenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MenuScreen(MenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel width and height are also used as the texture size in the background blit.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order: background, then the container contents via super, then the entity model,
		// then tooltips last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern test skips the model when the procedure returns null or a non-living entity.
		if (ReturnEntityProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// The model is anchored 139 right and 71 down from the panel corner, at scale 30. The
			// angles are atan of the mouse offset from (139, 22) divided by 40, e.g. a mouse 40
			// pixels left of x 139 gives atan(1) ≈ 0.785 radians.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 139, this.f_97736_ + 71, 30, (float) Math.atan((this.f_97735_ + 139 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 22 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole texture is drawn at the panel origin, with its size equal to the panel size so
		// it maps one to one. Blending is on so its transparent pixels show through.
		guiGraphics.m_280163_(new ResourceLocation("rezero:textures/screens/menu.png"), this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape is consumed here: it calls the local player's m_6915_ and returns true, so
			// the default key handling never sees it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows start at y 7 and are 15 pixels apart, all in the same colour with no shadow.
		guiGraphics.m_280056_(this.f_96547_, HealthDisplayProcedure.execute(entity), 7, 7, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, StrengthDisplayProcedure.execute(entity), 7, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DefenseDisplayProcedure.execute(entity), 7, 37, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnAuthorityProcedure.execute(entity), 7, 52, -12829636, false);
		// The extra row at y 67 appears only while the procedure returns true, and uses a
		// translation key rather than literal text.
		if (OutPutLionHeartProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rezero.menu.label_lion_heart"), 7, 67, -12829636, false);
	}
}
