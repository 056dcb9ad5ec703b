// Stand-in for Minecraft 1.15.2 (see README.md): one weighted choice of a loot pool.
package net.minecraft.world.storage.loot;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public abstract class LootEntry {
	final int weight;

	protected LootEntry(int weight) {
		this.weight = weight;
	}

	public abstract void expand(LootTableManager manager, Random rand, Consumer<ItemStack> out);

	public abstract static class Builder<T extends Builder<T>> {
		public abstract LootEntry build();
	}
}
