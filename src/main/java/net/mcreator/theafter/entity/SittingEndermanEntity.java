/*
 * Hostile mob that GeckoLib can animate, with a fixed texture key, an on-ground spawn rule and two
 * overridden base attributes. During first spawn setup, m_6518_ runs the parent logic, then a
 * procedure on this entity, and returns the parent's result unchanged. registerControllers adds
 * nothing, so getAnimatableInstanceCache is the only GeckoLib hook that supplies data.
 */
package net.mcreator.theafter.entity;

import javax.annotation.Nullable;

import net.mcreator.theafter.init.TheAfterModEntities;
import net.mcreator.theafter.procedures.SittingEndermanOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SittingEndermanEntity extends Monster implements GeoEntity {
	/**
	 * Each entity gets its own cache, created from this instance at construction and returned
	 * as-is by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SittingEndermanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheAfterModEntities.SITTING_ENDERMAN.get(), world);
	}

	public SittingEndermanEntity(EntityType<SittingEndermanEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		// Returns the same texture key for every instance.
		return "ghostenderman";
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after the parent's setup, so it sees the entity in its already
		// initialised state, and it cannot change the returned group data.
		SittingEndermanOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	public static void init() {
		// Same spawn rule as the ghost cow: on ground, MOTION_BLOCKING_NO_LEAVES heightmap,
		// Mob::m_217057_ check; the SITTING_ENDERMAN entry must already be registered.
		SpawnPlacements.m_21754_(TheAfterModEntities.SITTING_ENDERMAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob.m_21552_ defaults, then overrides f_22279_ with 0.3 and f_22276_
		// with 10; each m_22268_ result is assigned back so the chain stays on the returned
		// builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
