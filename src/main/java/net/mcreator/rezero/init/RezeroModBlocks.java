/*
 * Creates the mod's deferred block register under the "rezero" namespace and queues two blocks in
 * it; a register's entries only resolve after the register is added to the mod event bus.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.block.HandBlockBlock;
import net.mcreator.rezero.block.UnseenArmBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RezeroModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "rezero");
	/**
	 * Each supplier builds its block only when the registry fires. RezeroModItems passes these
	 * RegistryObjects to its block helper to make a matching block item for each.
	 */
	public static final RegistryObject<Block> HAND_BLOCK = REGISTRY.register("hand_block", () -> new HandBlockBlock());
	public static final RegistryObject<Block> UNSEEN_ARM = REGISTRY.register("unseen_arm", () -> new UnseenArmBlock());
}
