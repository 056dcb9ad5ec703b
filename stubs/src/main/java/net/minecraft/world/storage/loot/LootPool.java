// Stand-in for Minecraft 1.15.2 (see README.md): a named pool that rolls one weighted entry per roll.
// Bonus rolls scale with luck, which is 0 here.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class LootPool {
	public final List<LootEntry> entries;
	private final String name;
	private final int rolls;

	LootPool(String name, List<LootEntry> entries, int rolls) {
		this.name = name;
		this.entries = entries;
		this.rolls = rolls;
	}

	public static LootPool.Builder func_216096_a() {
		return new Builder();
	}

	public String getName() {
		return name;
	}

	void generate(LootTableManager manager, Random rand, Consumer<ItemStack> out) {
		int total = entries.stream().mapToInt(entry -> entry.weight).sum();
		for (int roll = 0; roll < rolls && total > 0; roll++) {
			int pick = rand.nextInt(total);
			for (LootEntry entry : entries) {
				pick -= entry.weight;
				if (pick < 0) {
					entry.expand(manager, rand, out);
					break;
				}
			}
		}
	}

	public static class Builder {
		private final List<LootEntry> entries = new ArrayList<>();
		private String name;

		public Builder func_216045_a(LootEntry.Builder<?> entry) {
			entries.add(entry.build());
			return this;
		}

		/**
		 * Both bounds are ignored here, while Minecraft's builder keeps them as the pool's
		 * bonus-roll range.
		 */
		public Builder bonusRolls(float min, float max) {
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public LootPool func_216044_b() {
			return new LootPool(name, entries, 1);
		}
	}
}
