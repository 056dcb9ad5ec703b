// Stand-in for Minecraft 1.15.2 (see README.md): a loot entry with a weight.
package net.minecraft.world.storage.loot;

import java.util.function.IntFunction;

/**
 * Keeps only a weight; the game's entries also carry quality, conditions and functions.
 */
public abstract class StandaloneLootEntry extends LootEntry {
	protected StandaloneLootEntry(int weight) {
		super(weight);
	}

	public static class Builder<T extends Builder<T>> extends LootEntry.Builder<T> {
		private final IntFunction<LootEntry> factory;
		private int weight = 1;

		Builder(IntFunction<LootEntry> factory) {
			this.factory = factory;
		}

		@SuppressWarnings("unchecked")
		public T func_216086_a(int weight) {
			this.weight = weight;
			return (T) this;
		}

		@Override
		public LootEntry build() {
			return factory.apply(weight);
		}
	}
}
