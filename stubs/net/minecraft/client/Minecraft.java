// Stand-in for Minecraft 1.20.1: the client, with its integrated server, local player, screen, crosshair target, inbound messages, tick and frame.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import org.joml.Vector3f;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	private static Minecraft instance;
	public final ClientLevel f_91073_ = new ClientLevel();
	public final LocalPlayer f_91074_;
	public final GameRenderer f_91063_ = new GameRenderer(new Camera(this));
	public final Font f_91062_ = new Font();
	public Screen f_91080_;
	public HitResult f_91077_;
	public final Queue<Runnable> clientbound = new ConcurrentLinkedQueue<>();
	private final MinecraftServer server;
	private final ServerPlayer serverPlayer;

	/** Starts the integrated server and joins it with a local player of that name. */
	public Minecraft(String playerName) {
		instance = this;
		server = new MinecraftServer();
		f_91074_ = new LocalPlayer(this, f_91073_, playerName);
		f_91073_.m_7967_(f_91074_);
		serverPlayer = server.login(playerName, clientbound);
		serverPlayer.permissionLevel = 4;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	/**
	 * The old screen gets no removed() call here, unlike the game.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	/** One game tick: the server's, then the client's. */
	public void runTick() {
		server.tick();
		for (Runnable message; (message = clientbound.poll()) != null;)
			message.run();
		// Both phases are posted back to back after the tick here; the game posts START before and
		// END after its tick work.
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
	}

	/** A key is pressed and released: the open screen gets it, or else the key mappings. */
	public void pressKey(int key) {
		if (f_91080_ != null) {
			f_91080_.m_7933_(key, 0, 0);
			return;
		}
		KeyMapping.m_90837_(key, true);
		KeyMapping.m_90837_(key, false);
	}

	/** Clicks the open screen's button whose message has that translation key; false when there is none. */
	public boolean clickButton(String translationKey) {
		if (f_91080_ != null)
			for (AbstractWidget widget : f_91080_.f_169369_)
				if (widget instanceof Button button && button.m_6035_() instanceof MutableComponent m && translationKey.equals(m.key)) {
					button.m_5691_();
					return true;
				}
		return false;
	}

	/** One frame: the lightmap update (reported for full sky light and no block light), then the open screen. */
	public List<String> frame() {
		GuiGraphics guiGraphics = new GuiGraphics();
		Vector3f daylight = null;
		for (int sky = 0; sky < 16; sky++) {
			for (int block = 0; block < 16; block++) {
				float brightness = Math.max(sky, block) / 15f;
				Vector3f color = new Vector3f(brightness, brightness, brightness);
				for (Consumer<Object[]> light : DimensionSpecialEffects.OverworldEffects.CUSTOM_LIGHTS)
					light.accept(new Object[]{f_91073_, 1.0f, null, null, null, sky, block, color});
				if (sky == 15 && block == 0)
					daylight = color;
			}
		}
		guiGraphics.drawn.add(String.format("light %.2f %.2f %.2f", daylight.x(), daylight.y(), daylight.z()));
		if (f_91080_ != null)
			f_91080_.m_88315_(guiGraphics, 0, 0, 1.0f);
		return guiGraphics.drawn;
	}
}
