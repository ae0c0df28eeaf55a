/*
 * Defines a rare item with a stack size of 1 whose use returns the spyglass animation; on use it
 * calls m_6672_ on the player for the hand and then runs FlashbackRightclickedProcedure on that
 * player.
 */
package net.mcreator.theafter.item;

import net.mcreator.theafter.procedures.FlashbackRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FlashbackItem extends Item {
	public FlashbackItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPYGLASS;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 5;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The result is taken from super before m_6672_ and the procedure run, and is returned
		// unchanged, so neither step alters what the interaction reports; the procedure receives
		// only the player, not the world or the hand.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		FlashbackRightclickedProcedure.execute(entity);
		return retval;
	}
}
