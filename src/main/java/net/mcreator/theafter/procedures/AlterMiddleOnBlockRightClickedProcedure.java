package net.mcreator.theafter.procedures;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Altar-centre right-click handler. The ritual completes only with the matching held item, four
 * lanterns and eight lit candles, all at the clicked block's y level.
 */
public class AlterMiddleOnBlockRightClickedProcedure {
    // The "lit" state property of the candle blocks
    private static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // A non-living entity gets the empty stack, so it can never pass the item check below.
        ItemStack heldItem = (entity instanceof LivingEntity livingEntity) ?
                livingEntity.m_21205_() : ItemStack.f_41583_;

        // Positions are offsets from the clicked block. For a click at (10,64,10) the lanterns sit
        // at (12,64,10), (10,64,12), (10,64,8) and (8,64,10), and candles flank them, e.g.
        // (9,64,8) and (11,64,8).
        if (heldItem.m_41720_() == Items.f_42747_) {
            // Lantern positions, two blocks out along each axis
            BlockPos[] lanternPositions = {
                    BlockPos.m_274561_(x + 2, y, z),
                    BlockPos.m_274561_(x, y, z + 2),
                    BlockPos.m_274561_(x, y, z - 2),
                    BlockPos.m_274561_(x - 2, y, z)
            };

            // Candle positions on either side of each lantern
            BlockPos[] candlePositions = {
                    BlockPos.m_274561_(x - 1, y, z - 2),
                    BlockPos.m_274561_(x + 1, y, z - 2),
                    BlockPos.m_274561_(x - 1, y, z + 2),
                    BlockPos.m_274561_(x + 1, y, z + 2),
                    BlockPos.m_274561_(x - 2, y, z - 1),
                    BlockPos.m_274561_(x - 2, y, z + 1),
                    BlockPos.m_274561_(x + 2, y, z - 1),
                    BlockPos.m_274561_(x + 2, y, z + 1)
            };

            // Check if all lantern positions have lanterns
            boolean allLanternsPresent = true;
            for (BlockPos pos : lanternPositions) {
                if (world.m_8055_(pos).m_60734_() != Blocks.f_50682_) {
                    allLanternsPresent = false;
                    break;
                }
            }

            // Check if all candle positions have lit candles
            boolean allCandlesLit = true;
            for (BlockPos pos : candlePositions) {
                BlockState state = world.m_8055_(pos);
                // The block test runs first, so LIT is only read from a candle state. A present
                // but unlit candle fails the whole ritual.
                if (state.m_60734_() != Blocks.f_152517_ || !state.m_61143_(LIT)) {
                    allCandlesLit = false;
                    break;
                }
            }

            if (allLanternsPresent && allCandlesLit) {
                // Consume the held item
                if (entity instanceof LivingEntity livingEntity) {
                    // Exactly one item is taken per completed ritual, and only when the condition
                    // below holds.
                    ItemStack itemstack = livingEntity.m_21205_();
                    if (!world.m_5776_()) {
                        itemstack.m_41774_(1);
                    }
                }
                // Remove all candles and lanterns
                // First remove all candles
                for (BlockPos pos : candlePositions) {
                    // Add particle effect before removing the candle
                    createPoofEffect(world, pos);
                    // Flag 3 notifies neighbours and sends the change to clients.
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
                
                // Then remove all lanterns
                for (BlockPos pos : lanternPositions) {
                    createPoofEffect(world, pos);
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }

                // Play sound
                if (world instanceof Level level) {
                    level.m_5594_(null, BlockPos.m_274561_(x, y, z), SoundEvents.f_11887_, SoundSource.BLOCKS, 1, 1.2f);
                }
                // This overwrites any earlier fountain location, so the world data holds only the
                // most recently completed altar. It is saved before the fountain is triggered.
                updateDimensionFountainVariables(world, x, y, z, true);
                LiminalFountainProcedure.triggerLiminalFountain(world, x, y, z);
            }
        }
    }

    private static void createPoofEffect(LevelAccessor world, BlockPos pos) {
        // On any other accessor type, neither particles nor the sound are produced.
        if (world instanceof ServerLevel serverLevel) {
            // First particle burst
            serverLevel.m_8767_(
                ParticleTypes.f_123759_,
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.5,
                pos.m_123343_() + 0.5,
                8,  // particle count
                0.3, 0.3, 0.3,  // spread
                0.05  // speed
            );
            
            // Second particle burst
            serverLevel.m_8767_(
                ParticleTypes.f_123809_,
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.5,
                pos.m_123343_() + 0.5,
                5,  // particle count
                0.4, 0.4, 0.4,  // spread
                0.1  // speed
            );
            
            // Play poof sound
            serverLevel.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5f, 1.5f);
        }
    }

    /**
     * The only caller here passes isActive as true.
     */
    private static void updateDimensionFountainVariables(LevelAccessor world, double x, double y, double z, boolean isActive) {
        // Get the world data for this world
        TheAfterModVariables.WorldVariables globalData = TheAfterModVariables.WorldVariables.get(world);

        // Update the fountain location for this dimension
        globalData.FountainX = x;
        globalData.FountainY = y;
        globalData.FountainZ = z;
        globalData.FountainActivated = isActive;

        // Sync the variables to ensure they're saved and updated for this dimension
        globalData.syncData(world);
    }
}
