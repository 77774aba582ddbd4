// Stand-in for Minecraft 1.20.1: the vanilla items the stand-in holds (air and the piston's block item).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_41852_ = new BlockItem(Blocks.f_50016_, new Item.Properties());
	public static final Item f_41869_ = new BlockItem(Blocks.f_50039_, new Item.Properties());
}
