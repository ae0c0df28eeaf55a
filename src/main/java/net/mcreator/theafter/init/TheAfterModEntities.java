/*
 * Registers the mod's three entity types through one deferred register, then on the mod event bus
 * runs per-entity setup and attaches attribute sets. Each type builder is wrapped in a supplier,
 * so the EntityType is only built when Forge fills the entity registry, and the get() calls below
 * resolve only after that. GHOST_COW and SITTING_ENDERMAN are MONSTER mobs that receive attributes
 * here. BIGSHOT is a MISC entity with none.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.entity.BIGSHOTEntity;
import net.mcreator.theafter.entity.GhostCowEntity;
import net.mcreator.theafter.entity.SittingEndermanEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheAfterModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_after");
	public static final RegistryObject<EntityType<GhostCowEntity>> GHOST_COW = register("ghost_cow",
			EntityType.Builder.m_20704_(GhostCowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GhostCowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SittingEndermanEntity>> SITTING_ENDERMAN = register("sitting_enderman", EntityType.Builder.m_20704_(SittingEndermanEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SittingEndermanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Update interval 1 sends position updates every tick, against 3 for the two mobs above.
	 */
	public static final RegistryObject<EntityType<BIGSHOTEntity>> BIGSHOT = register("bigshot", EntityType.Builder.<BIGSHOTEntity>m_20704_(BIGSHOTEntity::new, MobCategory.MISC)
			.setCustomClientFactory(BIGSHOTEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The builder's final naming call runs inside the supplier, so the type is created from the
	 * registry name only when the register fires, not at class load.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread after parallel common setup,
		// instead of running them on a setup worker thread.
		event.enqueueWork(() -> {
			GhostCowEntity.init();
			SittingEndermanEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each put pairs an already registered type with its built attribute set; this holds
		// because attribute creation fires after registration, so get() is valid here.
		event.put(GHOST_COW.get(), GhostCowEntity.m_28307_().m_22265_());
		event.put(SITTING_ENDERMAN.get(), SittingEndermanEntity.createAttributes().m_22265_());
	}
}
