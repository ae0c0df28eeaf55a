// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	// Flies by its delta each tick; entering a block is a hit, and it stops there.
	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 next = new Vec3(m_20185_() + getDeltaMovement().f_82479_, m_20186_() + getDeltaMovement().f_82480_, m_20189_() + getDeltaMovement().f_82481_);
		BlockPos pos = BlockPos.m_274561_(next.f_82479_, next.f_82480_, next.f_82481_);
		if (m_9236_().m_8055_(pos).m_60795_()) {
			m_20219_(next);
		} else if (getDeltaMovement() != Vec3.f_82478_) {
			m_20256_(Vec3.f_82478_);
			m_8060_(new BlockHitResult(next, pos));
		}
	}

	protected void m_8060_(BlockHitResult hit) {
	}

	protected abstract ItemStack m_7941_();
}
