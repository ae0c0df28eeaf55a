package net.mcreator.theafter.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the extra drops of one more Fortune or Looting level for players whose entry was refreshed
 * within EFFECT_DURATION ticks. The map is shared by all levels, entries are only overwritten, and
 * expiry is checked on read.
 */
public class HopeOnEffectActiveTickProcedure {
	// Map to store Hope effect data: UUID -> EffectData
	private static final Map<UUID, EffectData> hopeEffectEntities = new HashMap<>();

	// Data class for effect information
	private static class EffectData {
		public final long lastTick; // Last tick when effect was active
		public final int level; // Effect level

		public EffectData(long lastTick, int level) {
			this.lastTick = lastTick;
			this.level = level;
		}
	}

	// Effect duration in ticks (5 seconds = 100 ticks)
	private static final long EFFECT_DURATION = 100;

	// Register event handlers when the class is loaded
	static {
		// Handlers are registered only when this class is first loaded, so bonus drops begin after
		// the first execute call or other use of the class.
		MinecraftForge.EVENT_BUS.register(HopeOnEffectActiveTickProcedure.class);
	}

	/**
	 * Each call refreshes the entity's entry, so the effect counts as active for up to
	 * EFFECT_DURATION ticks after the last call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof LivingEntity livingEntity && world instanceof Level level) {
			// This is always 1, so tools and weapons gain exactly one extra level.
			int effectLevel = getHopeEffectLevel(livingEntity);
			// Store the current level and time
			hopeEffectEntities.put(entity.m_20148_(), new EffectData(level.m_46467_(), effectLevel));
		}
	}

	private static int getHopeEffectLevel(LivingEntity entity) {
		// Return hardcoded level 1
		return 1;
	}

	// Helper method to get effect data if it's valid
	private static EffectData getHopeEffectData(Entity entity, LevelAccessor world) {
		if (entity == null)
			return null;

		EffectData data = hopeEffectEntities.get(entity.m_20148_());
		if (data == null)
			return null;

		// Check if effect is still valid (hasn't expired)
		if (world instanceof Level level && (level.m_46467_() - data.lastTick) <= EFFECT_DURATION) {
			// The window is inclusive: an entry stored at tick 1000 is returned through tick 1100
			// and treated as absent from tick 1101.
			return data;
		}
		// Accessors that are not a Level also end here, so the effect counts as absent.
		return null;
	}

	// Event handler for block breaking
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Get player from event
		Player player = event.getPlayer();
		if (player == null)
			return;

		// Check if player has the Hope effect
		EffectData effectData = getHopeEffectData(player, event.getLevel());
		if (effectData == null)
			return;

		// Get block state and tool
		BlockState blockState = event.getState();
		ItemStack tool = player.m_21205_();
		BlockPos pos = event.getPos();

		// Create enhanced tool with fortune bonus
		ItemStack enhancedTool = createEnhancedTool(tool, effectData.level);

		// Generate bonus drops
		generateFortuneBonus(event.getLevel(), pos, blockState, enhancedTool, player);
	}

	// Event handler for entity death
	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		// Get damage source
		DamageSource damageSource = event.getSource();

		// Check if player caused the damage
		Entity sourceEntity = damageSource.m_7639_();
		// Only kills credited to a player earn a bonus.
		if (!(sourceEntity instanceof Player player)) {
			return;
		}

		// Check if player has the Hope effect
		EffectData effectData = getHopeEffectData(player, player.m_9236_());
		if (effectData == null)
			return;

		// Get player's weapon
		ItemStack weapon = player.m_21205_();

		// Create enhanced weapon with looting bonus
		ItemStack enhancedWeapon = createEnhancedWeapon(weapon, effectData.level);

		// Generate bonus drops
		generateLootingBonus(event.getEntity(), event.getDrops(), enhancedWeapon, player);
	}

	// Create enhanced tool with fortune enchantment
	private static ItemStack createEnhancedTool(ItemStack originalTool, int bonusLevel) {
		// Create a copy of the original tool
		ItemStack enhanced = originalTool.m_41777_();

		// Get the current fortune level
		int currentFortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, enhanced);

		// Create a new map with all enchantments
		Map<Enchantment, Integer> enchantments = new HashMap<>();
		// Every existing enchantment goes into the map so writing it back keeps them beside the
		// raised Fortune. For example, Fortune III becomes IV, and an unenchanted tool gets
		// Fortune I.
		enhanced.getAllEnchantments().forEach(enchantments::put);

		// Replace fortune with a higher level
		enchantments.put(Enchantments.f_44987_, currentFortune + bonusLevel);

		// Set all enchantments at once
		EnchantmentHelper.m_44865_(enchantments, enhanced);

		return enhanced;
	}

	// Create enhanced weapon with looting enchantment
	private static ItemStack createEnhancedWeapon(ItemStack originalWeapon, int bonusLevel) {
		// Create a copy of the original weapon
		ItemStack enhanced = originalWeapon.m_41777_();

		// Get the current looting level
		int currentLooting = EnchantmentHelper.m_44843_(Enchantments.f_44982_, enhanced);

		// Create a new map with all enchantments
		Map<Enchantment, Integer> enchantments = new HashMap<>();
		// As for tools, other enchantments are kept and Looting rises by the level, so Looting II
		// becomes III.
		enhanced.getAllEnchantments().forEach(enchantments::put);

		// Replace looting with a higher level
		enchantments.put(Enchantments.f_44982_, currentLooting + bonusLevel);

		// Set all enchantments at once
		EnchantmentHelper.m_44865_(enchantments, enhanced);

		return enhanced;
	}

	// Generate bonus drops from mining blocks
	private static void generateFortuneBonus(LevelAccessor world, BlockPos pos, BlockState blockState, ItemStack enhancedTool, Player player) {
		// Only process on server
		if (!(world instanceof ServerLevel serverLevel))
			return;

		// Get block
		Block block = blockState.m_60734_();

		// Check if block typically drops items based on fortune
		if (!isFortuneApplicable(blockState)) {
			return;
		}

		// Create loot parameters for enhanced tool
		LootParams.Builder paramsBuilder = new LootParams.Builder(serverLevel).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos)).m_287286_(LootContextParams.f_81463_, enhancedTool)
				.m_287289_(LootContextParams.f_81455_, player).m_287289_(LootContextParams.f_81461_, blockState);

		// Get result with enhanced fortune
		LootParams enhancedParams = paramsBuilder.m_287235_(LootContextParamSets.f_81421_);
		// Both rolls share table, position and player and differ only in the tool, so their
		// difference reflects the extra Fortune level.
		ResourceLocation lootTableLocation = block.m_60589_();
		LootTable lootTable = serverLevel.m_7654_().m_278653_().m_278676_(lootTableLocation);
		List<ItemStack> drops = lootTable.m_287195_(enhancedParams);

		// Calculate normal drops with the player's actual tool
		ItemStack normalTool = player.m_21205_();
		LootParams normalParams = new LootParams.Builder(serverLevel).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos)).m_287286_(LootContextParams.f_81463_, normalTool)
				.m_287289_(LootContextParams.f_81455_, player).m_287289_(LootContextParams.f_81461_, blockState).m_287235_(LootContextParamSets.f_81421_);
		// The two rolls draw separately, so the surplus varies per break and may be zero.
		List<ItemStack> normalDrops = lootTable.m_287195_(normalParams);

		// Spawn only the difference between the enhanced and normal drops
		spawnBonusDrops(serverLevel, pos, drops, normalDrops);
	}

	// Generate bonus drops from killing entities
	private static void generateLootingBonus(LivingEntity killedEntity, Collection<ItemEntity> existingDrops, ItemStack enhancedWeapon, Player player) {
		// Only process on server
		if (!(player.m_9236_() instanceof ServerLevel serverLevel))
			return;

		// Create damage source
		DamageSource damageSource = player.m_269291_().m_269075_(player);

		// Create loot parameters for the drops; entity loot takes no tool, its looting comes from the killer's main hand
		LootParams.Builder paramsBuilder = new LootParams.Builder(serverLevel).m_287286_(LootContextParams.f_81455_, killedEntity).m_287286_(LootContextParams.f_81460_, killedEntity.m_20182_())
				.m_287286_(LootContextParams.f_81457_, damageSource).m_287289_(LootContextParams.f_81458_, player).m_287289_(LootContextParams.f_81456_, player);

		// Get result with enhanced looting using the loot table, the enhanced weapon held for the roll
		LootParams lootParams = paramsBuilder.m_287235_(LootContextParamSets.f_81415_);
		ResourceLocation lootTableLocation = killedEntity.m_5743_();
		LootTable lootTable = serverLevel.m_7654_().m_278653_().m_278676_(lootTableLocation);
		// Entity loot reads looting from the killer's main hand, so the enhanced weapon is held
		// only for the first roll. The real weapon must be back before the second roll, which
		// reuses the same parameters.
		ItemStack normalWeapon = player.m_21205_();
		player.m_21008_(InteractionHand.MAIN_HAND, enhancedWeapon);
		List<ItemStack> drops = lootTable.m_287195_(lootParams);
		player.m_21008_(InteractionHand.MAIN_HAND, normalWeapon);

		// Calculate normal drops with the player's actual weapon, from the same parameters
		List<ItemStack> normalDrops = lootTable.m_287195_(lootParams);

		// Spawn only the difference between the enhanced and normal drops
		spawnBonusDrops(serverLevel, killedEntity.m_20183_(), drops, normalDrops);
	}

	// Check if fortune enchantment applies to this block
	private static boolean isFortuneApplicable(BlockState blockState) {
		// A block qualifies by any listed tag, by one of three specific blocks, or when its
		// registry path contains "ore" anywhere.
		return blockState.m_204336_(BlockTags.f_144262_) || blockState.m_204336_(BlockTags.f_144259_) || blockState.m_204336_(BlockTags.f_144263_) || blockState.m_204336_(BlockTags.f_144261_)
				|| blockState.m_204336_(BlockTags.f_144260_) || blockState.m_204336_(BlockTags.f_144264_) || blockState.m_60734_() == Blocks.f_50331_ || blockState.m_60734_() == Blocks.f_49998_
				|| blockState.m_60734_() == Blocks.f_152492_ || ForgeRegistries.BLOCKS.getKey(blockState.m_60734_()).m_135815_().contains("ore");
	}

	// Spawn only the increased drops from the enhanced tool
	private static void spawnBonusDrops(ServerLevel world, BlockPos pos, List<ItemStack> enhancedDrops, List<ItemStack> normalDrops) {
		// Count the items by type and amount
		Map<ItemStack, Integer> enhancedCounts = countItems(enhancedDrops);
		// Both lists are merged per item type, so split stacks count together. Enhanced stacks of
		// 3 and 2 against a normal stack of 2 give one bonus stack of 3.
		Map<ItemStack, Integer> normalCounts = countItems(normalDrops);

		// For each enhanced drop type
		for (Map.Entry<ItemStack, Integer> entry : enhancedCounts.entrySet()) {
			ItemStack item = entry.getKey();
			int enhancedCount = entry.getValue();
			// ItemStack has no value equality, so match the normal drop by item type
			int normalCount = 0;
			for (Map.Entry<ItemStack, Integer> normalEntry : normalCounts.entrySet()) {
				if (ItemStack.m_41656_(normalEntry.getKey(), item)) {
					normalCount = normalEntry.getValue();
					break;
				}
			}

			// Calculate the difference
			int bonusCount = enhancedCount - normalCount;

			// If there's a bonus, spawn it
			if (bonusCount > 0) {
				// Only a positive surplus spawns. Types found only in the normal drops are
				// skipped.
				ItemStack bonusItem = item.m_41777_();
				bonusItem.m_41764_(bonusCount);
				spawnItemDrop(world, pos, bonusItem);
			}
		}
	}

	// Helper method to count items by type
	private static Map<ItemStack, Integer> countItems(List<ItemStack> items) {
		// ItemStack keys compare by identity, so matching scans the keys by item type. Each key is
		// a copy of the first stack of its type, and the value holds the summed count.
		Map<ItemStack, Integer> counts = new HashMap<>();

		for (ItemStack item : items) {
			// Try to find if we already have this item type
			ItemStack matchingKey = null;
			for (ItemStack key : counts.keySet()) {
				if (ItemStack.m_41656_(key, item)) {
					matchingKey = key;
					break;
				}
			}

			if (matchingKey == null) {
				// New item type
				counts.put(item.m_41777_(), item.m_41613_());
			} else {
				// Add to existing count
				counts.put(matchingKey, counts.get(matchingKey) + item.m_41613_());
			}
		}

		return counts;
	}

	// Spawn an item entity at the specified position
	private static void spawnItemDrop(LevelAccessor world, BlockPos pos, ItemStack item) {
		// Client-side accessors spawn nothing.
		if (world.m_5776_()) {
			return;
		}

		// For a random value in [0, 1), the offset stays within 0.4 of the block centre. For block
		// x 10, that gives x from 10.1 to 10.9.
		double x = pos.m_123341_() + 0.5 + (world.m_213780_().m_188500_() - 0.5) * 0.8;
		double y = pos.m_123342_() + 0.5;
		double z = pos.m_123343_() + 0.5 + (world.m_213780_().m_188500_() - 0.5) * 0.8;

		if (world instanceof ServerLevel serverLevel) {
			ItemEntity itemEntity = new ItemEntity(serverLevel, x, y, z, item);
			itemEntity.m_32060_(); // Default delay to prevent instant pickup
			serverLevel.m_7967_(itemEntity);
		}
	}
}
