// Stand-in for Minecraft 1.15.2 (see README.md): an entry that draws from another loot table.
package net.minecraft.world.storage.loot;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TableLootEntry extends StandaloneLootEntry {
	public final ResourceLocation table;

	TableLootEntry(ResourceLocation table, int weight) {
		super(weight);
		this.table = table;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static StandaloneLootEntry.Builder<?> func_216171_a(ResourceLocation table) {
		return new StandaloneLootEntry.Builder(weight -> new TableLootEntry(table, weight));
	}

	@Override
	public void expand(LootTableManager manager, Random rand, Consumer<ItemStack> out) {
		// Draws with only the manager and a random; the game passes a loot context instead.
		manager.func_186521_a(table).generate(manager, rand).forEach(out);
	}
}
