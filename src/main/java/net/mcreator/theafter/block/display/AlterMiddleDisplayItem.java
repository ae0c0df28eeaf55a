/*
 * Block item that adds nothing to BlockItem; the block and item properties go to the parent
 * unchanged.
 */
package net.mcreator.theafter.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class AlterMiddleDisplayItem extends BlockItem {
	public AlterMiddleDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}
}
