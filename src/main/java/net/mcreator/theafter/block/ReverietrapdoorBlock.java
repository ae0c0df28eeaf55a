/*
 * A trapdoor built from chained properties and a vanilla BlockSetType constant that supplies its
 * shared type behaviour.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ReverietrapdoorBlock extends TrapDoorBlock {
	public ReverietrapdoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 3f).m_60955_(), BlockSetType.f_271198_);
	}
}
