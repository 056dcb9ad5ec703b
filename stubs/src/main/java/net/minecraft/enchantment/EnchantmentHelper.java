// Stand-in for Minecraft 1.15.2 (see README.md).
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		// Reads an int under the enchantment's id from the stack's tag, not Minecraft's
		// enchantment list.
		return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e(enchantment.id);
	}
}
