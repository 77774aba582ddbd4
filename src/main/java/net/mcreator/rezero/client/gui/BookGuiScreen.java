/*
 * Shows a book-style container screen for a BookGuiMenu, with one wide background image and two
 * text buttons, down and up. The constructor copies the menu's level, block coordinates and
 * player. The button setup uses them so that each press sends a BookGuiButtonMessage with button
 * id 0 or 1 to the server and also runs BookGuiButtonMessage.handleButtonAction on the client with
 * the same arguments. The buttons are stored in the guistate map shared with BookGuiMenu, and the
 * static textstate map goes out with every press.
 */
package net.mcreator.rezero.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rezero.RezeroMod;
import net.mcreator.rezero.network.BookGuiButtonMessage;
import net.mcreator.rezero.world.inventory.BookGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class BookGuiScreen extends AbstractContainerScreen<BookGuiMenu> {
	private final static HashMap<String, Object> guistate = BookGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_down;
	Button button_up;

	public BookGuiScreen(BookGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With offset -96 and width 376, the image spans from 96 pixels left of f_97735_ to 280
		// pixels right of it, so the buttons at +231 that are 45 wide end at +276, inside the
		// image.
		guiGraphics.m_280163_(new ResourceLocation("rezero:textures/screens/bookmenu.png"), this.f_97735_ - 96, this.f_97736_ - 3, 0, 0, 376,
				178, 376, 178);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps super.m_7933_ from also handling the Escape key.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * The empty body means nothing from the superclass's version of this method is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		button_down = new PlainTextButton(this.f_97735_ + 231, this.f_97736_ + 151, 45, 20, Component.m_237115_("gui.rezero.book_gui.button_down"),
				e -> {
					RezeroMod.PACKET_HANDLER.sendToServer(new BookGuiButtonMessage(0, x, y, z, textstate));
					// Runs the same handler locally right after sending, so id 0 takes effect on
					// the client as well as the server.
					BookGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_down", button_down);
		this.m_142416_(button_down);
		button_up = new PlainTextButton(this.f_97735_ + 231, this.f_97736_ + 133, 45, 20, Component.m_237115_("gui.rezero.book_gui.button_up"), e -> {
			RezeroMod.PACKET_HANDLER.sendToServer(new BookGuiButtonMessage(1, x, y, z, textstate));
			BookGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_up", button_up);
		this.m_142416_(button_up);

	}
}
