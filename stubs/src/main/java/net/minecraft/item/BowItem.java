// Stand-in for Minecraft 1.15.2 (see README.md): the base of bows, shooting arrows.
package net.minecraft.item;

import java.util.function.Predicate;

public class BowItem extends ShootableItem {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public Predicate<ItemStack> func_220004_b() {
		return field_220007_a;
	}
}
