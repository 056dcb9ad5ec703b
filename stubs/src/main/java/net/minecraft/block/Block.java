// Stand-in for Minecraft 1.15.2 (see README.md): a block; only air and gravel are used.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	@Override
	public Item asItem() {
		return Items.field_190931_a;
	}
}
