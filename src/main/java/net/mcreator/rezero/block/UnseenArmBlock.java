/*
 * A block type with no behaviour beyond Block, built from a fresh set of properties.
 */
package net.mcreator.rezero.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnseenArmBlock extends Block {
	public UnseenArmBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
