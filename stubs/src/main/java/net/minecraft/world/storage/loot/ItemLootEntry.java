// Stand-in for Minecraft 1.15.2 (see README.md): an entry that gives one item.
package net.minecraft.world.storage.loot;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLootEntry extends StandaloneLootEntry {
	private final Item item;

	ItemLootEntry(Item item, int weight) {
		super(weight);
		this.item = item;
	}

	@Override
	public void expand(LootTableManager manager, Random rand, Consumer<ItemStack> out) {
		out.accept(new ItemStack(item));
	}
}
