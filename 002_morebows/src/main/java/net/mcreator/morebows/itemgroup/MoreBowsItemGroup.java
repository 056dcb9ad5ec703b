/*
 * Builds the mod's creative tab and publishes it through the static tab field. The field is null
 * until initElements runs, and item constructors such as RareFlintItem.ItemCustom read it for
 * their properties.
 */
package net.mcreator.morebows.itemgroup;

import java.util.Collections;
import java.util.Comparator;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.item.AdvancedBowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MorebowsModElements.ModElement.Tag
public class MoreBowsItemGroup extends MorebowsModElements.ModElement {
	public MoreBowsItemGroup(MorebowsModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmore_bows") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// AdvancedBowItem.advanced_bow is read only when the icon is requested, not while
				// the tab is built.
				return new ItemStack(AdvancedBowItem.advanced_bow, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}

			public void func_78018_a(NonNullList<ItemStack> items) {
				// Walks every registered item and lets each decide whether to add its own stacks
				// to this tab's list.
				for (Item item : Registry.field_212630_s) {
					item.func_150895_a(this, items);
				}
				// A new comparator is built on each fill and orders the whole list.
				Collections.sort(items, new CompareItem());
			}
		};
	}

	public static ItemGroup tab;

	public class CompareItem implements Comparator<ItemStack> {
		/**
		 * Compares its two items for order. Returns a negative integer, zero,
		 * or a positive integer as the first argument is less than, equal to,
		 * or greater than the second.
		 */
		@Override
		public int compare(ItemStack s1, ItemStack s2) {
			// String compareTo is lexicographic and case-sensitive. Equal strings give 0, and
			// Collections.sort is stable, so such stacks keep the registry order.
			return s1.func_77973_b().toString().compareTo(s2.func_77973_b().toString());
		}
	}
}
