/*
 * Turns a held pair into an infused piece: the main-hand stack is treated as the shards and the
 * off-hand item decides the result. Eight checks each compare the off-hand item with one vanilla
 * Items constant and, on a match, put a new single stack of the matching MEMORY_INFUSED_NETHERITE
 * item into the main hand. A last step then moves a copy of the original main-hand stack, one
 * count smaller, into the off hand, overwriting the piece that was there. Null entities return at
 * once; non-living entities see only empty stacks and change nothing.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.init.TheAfterModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MemoryShardRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Read before any hand is replaced: the last step needs this exact object both to spot
		// that a swap happened and to copy the shard count.
		ItemStack _shards = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		// Each check re-reads the off hand, which no block changes, and matches only when the
		// entity is living; here a match yields one infused helmet in the main hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42480_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_HELMET.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			// For players the inventory's m_6596_ is called after the hand changes, as in every
			// block below.
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42481_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_CHESTPLATE.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42482_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_LEGGINGS.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42483_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_BOOTS.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42393_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_SWORD.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42396_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_AXE.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42395_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_PICKAXE.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42397_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_HOE.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42394_ && entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_SHOVEL.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		// The infusion takes the off-hand piece and one shard; the other shards go to the off hand
		if (entity instanceof LivingEntity _entity && _entity.m_21205_() != _shards) {
			// The != test above compares identity, so this runs only when a block replaced the
			// main-hand stack; with no match nothing moves. Example: five shards plus the matching
			// off-hand item give one infused piece in the main hand and four shards in the off
			// hand.
			ItemStack _setstack = _shards.m_41777_();
			_setstack.m_41774_(1);
			_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
		}
	}
}
