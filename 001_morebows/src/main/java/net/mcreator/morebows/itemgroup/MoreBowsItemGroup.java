/*
 * Builds a creative tab whose icon is one advanced bow and which has no search bar. Its contents
 * come from offering the tab to every registered item, then sorting the collected stacks by each
 * item's string form. The tab exists only after initElements runs.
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
				return new ItemStack(AdvancedBowItem.advanced_bow, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}

			public void func_78018_a(NonNullList<ItemStack> items) {
				// Each item gets this group and the shared list, and decides itself whether to add
				// stacks.
				for (Item item : Registry.field_212630_s) {
					item.func_150895_a(this, items);
				}
				// order the tab's stacks by item name
				Collections.sort(items, new MoreBowsItemGroup.CompareItem());
			}
		};
	}
	/**
	 * Stays null until initElements is called.
	 */
	public static ItemGroup tab;

	public class CompareItem implements Comparator<ItemStack> {

		@Override
		public int compare(ItemStack s1, ItemStack s2) {
			// String.compareTo makes the order case-sensitive, and Collections.sort is stable, so
			// stacks with equal strings keep their order.
			return s1.func_77973_b().toString().compareTo(s2.func_77973_b().toString());
		}
	}
}
