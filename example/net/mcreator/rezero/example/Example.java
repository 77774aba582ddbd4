/*
 * Runs a script of player actions, one per line, against the game started with the mod, echoing
 * each line with "> " and any error with "! ". Each line is split on spaces and dispatched on its
 * first word in act. After each action that returns normally, every new entity that is neither a
 * player nor an item gets a label that later lines can name as a target. The labels map is the
 * only state kept from one line to the next. Key, click, frame and look actions go through the one
 * local client, so only the starting player can use them.
 */
package net.mcreator.rezero.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.rezero.RezeroMod;
import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

/**
 * The host's part, and no more: boots the stand-in game with the mod and one local player, Dev, then reads one player
 * action a line from standard input (see shared/JOBS.md) and prints what the game would show.
 */
public class Example {
	/**
	 * The server field reads this one, so the game must be started before the server is taken from
	 * it; field order matters.
	 */
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final MinecraftServer server = minecraft.server();
	/**
	 * Nothing removes entries, so a label keeps pointing at its entity after that entity dies, and
	 * label numbers are never reused.
	 */
	private final Map<String, Entity> labels = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		Example example = new Example();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// Blank lines and lines starting with # are skipped without being echoed.
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				example.act(example.minecraft.serverPlayer(), line.trim());
			} catch (RuntimeException e) {
				System.out.println("! " + e.getMessage());
			}
		}
	}

	private void act(ServerPlayer player, String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
			// Takes the form "as NAME rest", e.g. "as Alex tick 3" runs "tick 3" for Alex. The
			// rest starts after the first place the name occurs in the line. The inner call labels
			// new entities itself, so the outer scan finds none still unlabelled.
			case "as" -> act(server.m_6846_().m_11255_(words[1]) != null ? server.m_6846_().m_11255_(words[1]) : fail("no player " + words[1]), line.substring(line.indexOf(words[1]) + words[1].length()).trim());
			// substring(8) drops "console" and its space, and the command runs with no player.
			case "console" -> server.runCommand(null, line.substring(8).trim());
			// A player who joins this way has no client, so only its server-side actions work,
			// through "as".
			case "join" -> server.login(words[1], null);
			case "tick" -> {
				// A count of zero or less runs no ticks.
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					minecraft.runTick();
			}
			// Sends the first letter upper-cased as the key code, e.g. "key m" sends 'M' (77),
			// which equals GLFW's code for M.
			case "key" -> client(player).pressKey(words[1].toUpperCase().charAt(0));
			case "esc" -> client(player).pressKey(GLFW.GLFW_KEY_ESCAPE);
			case "click" -> {
				if (!client(player).clickButton(words[1]))
					fail("no button " + words[1]);
			}
			case "frame" -> client(player).frame().forEach(drawn -> System.out.println("  " + drawn));
			// Sets the client's hit result and turns both the client and server copies of the
			// player, so both sides face the same target.
			case "look" -> {
				Entity target = target(words[1]);
				client(player).f_91077_ = new EntityHitResult(target);
				client(player).f_91074_.lookAt(target);
				player.lookAt(target);
			}
			case "tp" -> player.m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			case "give" -> player.m_150109_().m_36054_(stack(words));
			case "use" -> player.useItem(stack(words));
			case "break" -> player.breakBlock(pos(words));
			// The block id is the fifth word, after x, y and z.
			case "place" -> player.placeBlock(pos(words), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4])));
			case "craft" -> player.craft(stack(words));
			case "smelt" -> player.smelt(stack(words));
			case "toss" -> player.toss(stack(words));
			case "pickup" -> player.pickup(stack(words));
			case "attack" -> player.attack(target(words[1]), Float.parseFloat(words[2]));
			case "kill" -> player.kill(target(words[1]));
			case "interact" -> player.interact(target(words[1]));
			// The cast means naming a labelled non-player throws ClassCastException, which main
			// prints.
			case "show" -> show(words.length > 1 ? (ServerPlayer) target(words[1]) : player);
			default -> {
				// Any other first word must start a slash command. fail throws, so the runCommand
				// below is reached only for lines beginning with "/".
				if (!line.startsWith("/"))
					fail("unknown action " + words[0]);
				server.runCommand(player, line);
			}
		}
		// This scan is skipped when the action throws, so an entity spawned by a failing action is
		// labelled after the next line that succeeds.
		for (Entity entity : server.m_129783_().entities)
			if (!(entity instanceof Player || entity instanceof ItemEntity || labels.containsValue(entity))) {
				// The label is the type's registry path, "#", then map size plus one, e.g. with
				// two labels already a new entity of path x becomes x#3.
				String label = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).m_135815_() + "#" + (labels.size() + 1);
				labels.put(label, entity);
				System.out.println("  spawned " + label);
			}
	}

	private Minecraft client(ServerPlayer player) {
		// The comparison is by identity, so only the player the game started with has a client.
		return player == minecraft.serverPlayer() ? minecraft : fail(player.m_7755_().getString() + " has no client");
	}

	private Entity target(String name) {
		// A player with the given name wins over a label with the same text.
		Entity entity = server.m_6846_().m_11255_(name) != null ? server.m_6846_().m_11255_(name) : labels.get(name);
		return entity != null ? entity : fail("no target " + name);
	}

	private static ItemStack stack(String[] words) {
		// The count is optional and defaults to 1, e.g. "give a:b 5" makes 5 and "give a:b" makes
		// 1.
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), words.length > 2 ? Integer.parseInt(words[2]) : 1);
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private void show(ServerPlayer player) {
		System.out.println("  " + player.m_7755_().getString() + " " + player.m_20240_(new CompoundTag()));
		System.out.println("  map variables " + RezeroModVariables.MapVariables.get(server.m_129783_()).m_7176_(new CompoundTag()));
	}

	/**
	 * The generic return type lets a call stand in an expression of any type; it never returns, it
	 * always throws.
	 */
	private static <T> T fail(String message) {
		throw new IllegalArgumentException(message);
	}
}
