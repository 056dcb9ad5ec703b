// Stand-in for Minecraft 1.15.2 (see README.md): a player's 36 slots and off hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> mainInventory = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int currentItem;

	public void func_184437_d(ItemStack stack) {
		mainInventory.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
		offHandInventory.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
	}

	// Puts the stack in the first empty slot.
	public boolean addItemStackToInventory(ItemStack stack) {
		int slot = mainInventory.indexOf(ItemStack.field_190927_a);
		if (stack.func_190926_b() || slot < 0) {
			return false;
		}
		mainInventory.set(slot, stack);
		return true;
	}
}
