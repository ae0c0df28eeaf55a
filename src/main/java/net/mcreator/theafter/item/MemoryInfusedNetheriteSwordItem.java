/*
 * Sword built on an anonymous Tier whose getters return fixed numbers (2031, 9, 8, 4, 25) and
 * whose Ingredient getter wraps item f_42418_; 3 and -2.4 go to SwordItem alongside it. After the
 * parent's hit handling, the struck entity goes to a procedure and the parent's boolean is
 * returned unchanged.
 */
package net.mcreator.theafter.item;

import net.mcreator.theafter.procedures.MemoryInfusedNetheriteSwordLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MemoryInfusedNetheriteSwordItem extends SwordItem {
	public MemoryInfusedNetheriteSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the struck entity is passed on; the stack and sourceentity are not, and the
		// procedure cannot change the returned value.
		MemoryInfusedNetheriteSwordLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
