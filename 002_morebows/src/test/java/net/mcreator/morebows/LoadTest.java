/*
 * Checks registry contents after loading: 51 items, and one entity type keyed arrow_attachment. It
 * confirms that the static holders in the item classes are the same objects the registry returns
 * by name. It also checks the creative tab's title, icon, missing search bar and sorted contents.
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
import net.mcreator.morebows.item.RareFlintItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.ModHost;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ModTest {
	@Test
	void registersItemsAndEntityAndFillsHolders() {
		// 51 registered items in total.
		assertEquals(51, ForgeRegistries.ITEMS.getValues().size());
		// upgrade(14, 3) looks up bow_upgrade_143.
		assertEquals("Swarm Upgrade III", upgrade(14, 3).getDisplayName().getString());
		assertEquals("Rare Flint", stack("rare_flint").getDisplayName().getString());
		List<Object> holders = List.of(AdvancedBowItem.advanced_bow, AdvancedBowItem.advanced_bow_1, AdvancedBowItem.advanced_bow_2,
				AdvancedBowItem.advanced_bow_3, BrokenUpgradeItem.broken_upgrade, RareFlintItem.rare_flint);
		List<String> names = List.of("advanced_bow", "advanced_bow_1", "advanced_bow_2", "advanced_bow_3", "broken_upgrade", "rare_flint");
		// Each holder must equal the registry item stored under the matching name, compared
		// position by position.
		assertEquals(names.stream().map(name -> stack(name).func_77973_b()).collect(Collectors.toList()), holders);
		assertEquals(1, ForgeRegistries.ENTITIES.getValues().size());
		// The only entity type is the attachment, and its holder is the registry's own object.
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("morebows:arrow_attachment")), AdvancedBowItem.arrow_attachment);
	}

	@Test
	void tabShowsTheBowAndListsItemsByName() {
		ItemGroup tab = ModHost.getTabs().get(0);
		assertEquals("More Bows", tab.getGroupName().getString());
		assertSame(AdvancedBowItem.advanced_bow, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		List<String> names = ModHost.contents(tab).stream().map(ItemStack::func_77973_b).map(Object::toString).collect(Collectors.toList());
		assertEquals(51, names.size());
		// String order puts the uppercase display names first, so indexes 45 to 50 hold the six
		// lowercase registry names.
		assertEquals(List.of("Accuracy I", "advanced_bow", "advanced_bow_1", "advanced_bow_2", "advanced_bow_3", "broken_upgrade", "rare_flint"),
				List.of(names.get(0), names.get(45), names.get(46), names.get(47), names.get(48), names.get(49), names.get(50)));
		// The tab lists items in natural String order.
		assertEquals(names.stream().sorted().collect(Collectors.toList()), names);
	}
}
