/*
 * Arrow-style projectile that carries a fixed item stack. After the parent's block-hit handling,
 * it passes its level and the hit block's integer coordinates to a procedure. The packet
 * constructor ignores the packet and uses the registered BIGSHOT type, while the other constructor
 * takes the type from its caller.
 */
package net.mcreator.theafter.entity;

import net.mcreator.theafter.init.TheAfterModEntities;
import net.mcreator.theafter.procedures.BIGSHOTProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PlayMessages;

public class BIGSHOTEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack, built from the parent block f_50268_, is returned by both item getters, so
	 * every instance reports the same ItemStack object.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50268_);

	public BIGSHOTEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheAfterModEntities.BIGSHOT.get(), world);
	}

	public BIGSHOTEntity(EntityType<? extends BIGSHOTEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The coordinates come from the block that was hit, not from the projectile's own
		// position.
		BIGSHOTProjectileHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}
}
