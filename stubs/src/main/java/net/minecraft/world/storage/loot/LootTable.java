// Stand-in for Minecraft 1.15.2 (see README.md): a loot table of pools; pool names are unique.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {
	private final List<LootPool> pools = new ArrayList<>();

	/**
	 * No freezing here: Forge throws once a loaded table is frozen, this accepts pools at any
	 * time.
	 */
	public void addPool(LootPool pool) {
		if (pool.getName() != null && getPool(pool.getName()) != null) {
			throw new IllegalStateException("Duplicate pool " + pool.getName());
		}
		pools.add(pool);
	}

	public LootPool getPool(String name) {
		return pools.stream().filter(pool -> name.equals(pool.getName())).findFirst().orElse(null);
	}

	public List<ItemStack> generate(LootTableManager manager, Random rand) {
		List<ItemStack> loot = new ArrayList<>();
		pools.forEach(pool -> pool.generate(manager, rand, loot::add));
		return loot;
	}
}
