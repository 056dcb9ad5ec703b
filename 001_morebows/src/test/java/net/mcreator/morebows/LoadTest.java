/*
 * Checks what loading the mod puts into the registries and the creative tab. It counts the items,
 * reads display names, and compares the static holders with registry lookups. It also checks the
 * tab's icon, its search bar and the order of its contents.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.mcreator.morebows.item.BrokenUpgradeItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.ModHost;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ModTest {
	@Test
	void registersItemsAndEntityAndFillsHolders() {
		// 35 registered items in total.
		assertEquals(35, ForgeRegistries.ITEMS.getValues().size());
		assertEquals("Advanced Bow", stack("advanced_bow").getDisplayName().getString());
		// upgrade(10, 3) looks up bow_upgrade_103.
		assertEquals("Explosive Upgrade III", upgrade(10, 3).getDisplayName().getString());
		assertEquals("Broken Upgrade", stack("broken_upgrade").getDisplayName().getString());
		// The holder fields must be the very objects the registry stores, not equal copies.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("morebows:advanced_bow")), AdvancedBowItem.advanced_bow);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("morebows:broken_upgrade")), BrokenUpgradeItem.broken_upgrade);
		// Exactly one entity type registered: the arrow entity.
		assertEquals(1, ForgeRegistries.ENTITIES.getValues().size());
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("morebows:entitybulletadvanced_bow")), AdvancedBowItem.arrow);
	}

	@Test
	void tabShowsTheBowAndListsItemsByName() {
		ItemGroup tab = ModHost.getTabs().get(0);
		assertEquals("More Bows", tab.getGroupName().getString());
		assertSame(AdvancedBowItem.advanced_bow, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		// Each item's toString is its key in the tab order.
		List<String> names = ModHost.contents(tab).stream().map(ItemStack::func_77973_b).map(Object::toString).collect(Collectors.toList());
		assertEquals(35, names.size());
		assertEquals(List.of("Accuracy I", "Accuracy II"), names.subList(0, 2));
		// The plain lowercase names come last because String ordering puts uppercase before
		// lowercase, so "Venom III" precedes "advanced_bow".
		assertEquals(List.of("Venom III", "advanced_bow", "broken_upgrade"), names.subList(32, 35));
		// The tab lists items in natural String order.
		assertEquals(names.stream().sorted().collect(Collectors.toList()), names);
	}
}
