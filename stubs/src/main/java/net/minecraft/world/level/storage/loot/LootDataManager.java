// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootDataManager {
	// Tables other than blocks' own (entity drops): host data that a run adds.
	public final Map<ResourceLocation, LootTable> tables = new ConcurrentHashMap<>();

	public LootTable m_278676_(ResourceLocation id) {
		// Each registered block's table here drops the block itself.
		if (id.m_135815_().startsWith("blocks/")) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.getNamespace(), id.m_135815_().substring("blocks/".length())));
			if (block != null)
				return new LootTable(block.m_5456_());
		}
		return tables.getOrDefault(id, LootTable.EMPTY);
	}
}
