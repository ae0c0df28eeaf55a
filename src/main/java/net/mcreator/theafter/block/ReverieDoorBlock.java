/*
 * Door block with strength values 3 and 3 and m_60955_, paired with the BlockSetType constant
 * f_271198_ that the parent door uses.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ReverieDoorBlock extends DoorBlock {
	public ReverieDoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 3f).m_60955_(), BlockSetType.f_271198_);
	}
}
