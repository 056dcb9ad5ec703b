/*
 * Checks upgrade items and how the anvil applies them. All combining goes through the anvil event,
 * which records a tier per stat in the bow's tag or refuses with an empty output. A bow holds a
 * limited number of upgrades, and upgrade 11 moves it to the next bow item while keeping the tiers
 * already stored. Names and tooltips of both upgrades and bows are read back as plain strings.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.mcreator.morebows.item.AdvancedBowItem.ItemRanged;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

class UpgradeTest extends ModTest {
	@Test
	void upgradeItemsNameTheirKindTierAndStackSize() {
		ItemStack swarm = upgrade(14, 2);
		assertEquals("Swarm Upgrade II", swarm.getDisplayName().getString());
		assertEquals(List.of("\u00A77+2 bees"), tooltip(swarm));
		// Upgrade 0 tier 1 stacks to 64, while the swarm upgrade stacks to 1.
		assertEquals(64, upgrade(0, 1).func_77973_b().getMaxStackSize());
		assertEquals(1, swarm.func_77973_b().getMaxStackSize());
	}

	@Test
	void anvilStoresTheTierOfEachStat() {
		AnvilUpdateEvent event = new AnvilUpdateEvent(bow(0), upgrade(1, 1));
		MinecraftForge.EVENT_BUS.post(event);
		// Applying one upgrade costs 1 level and 1 item.
		assertEquals(List.of(1, 1), List.of(event.getCost(), event.getMaterialCost()));
		ItemStack bow = event.getOutput();
		assertEquals(1, bow.func_77978_p().func_74762_e("base_damage_tier"));
		// The tier-1 damage upgrade raises base damage to 4.5, up from 3 on a plain bow.
		assertEquals(4.5f, ItemRanged.getModifier(bow, "base_damage"));
		// Going from tier 1 straight to tier 3 is refused; the next test applies tiers 1, 2 and 3
		// in turn.
		assertTrue(anvil(bow, upgrade(1, 3)).func_190926_b());
		assertTrue(anvil(bow, upgrade(0, 1)).func_190926_b());
		// A left item that is not a bow gets no output.
		assertTrue(anvil(stack("broken_upgrade"), upgrade(1, 1)).func_190926_b());
	}

	@Test
	void capacityDecidesHowManyUpgradesFit() {
		// Three damage tiers fill the base bow: neither upgrade 7 nor upgrade 11 tier 2 fits.
		ItemStack full = bow(0, new int[] { 1, 1 }, new int[] { 1, 2 }, new int[] { 1, 3 });
		assertTrue(anvil(full, upgrade(7, 1)).func_190926_b());
		assertTrue(anvil(full, upgrade(11, 2)).func_190926_b());
		// Upgrade 11 tier 1 turns it into advanced_bow_1 and keeps damage at tier 3; venom then
		// makes 4 upgrades, a second 11-1 is refused, and 11-2 gives advanced_bow_2.
		ItemStack bigger = anvil(full, upgrade(11, 1));
		assertSame(AdvancedBowItem.advanced_bow_1, bigger.func_77973_b());
		assertEquals(3, ItemRanged.getTier(bigger, "base_damage"));
		ItemStack venom = anvil(bigger, upgrade(7, 1));
		assertEquals(4, ItemRanged.getTotalUpgrades(venom));
		assertTrue(anvil(venom, upgrade(11, 1)).func_190926_b());
		assertSame(AdvancedBowItem.advanced_bow_2, anvil(venom, upgrade(11, 2)).func_77973_b());
	}

	@Test
	void bowNamesItsTierAndListsItsUpgrades() {
		assertEquals(List.of("Advanced Bow", "Advanced Bow I", "Advanced Bow II", "Advanced Bow III"),
				List.of(0, 1, 2, 3).stream().map(tier -> bow(tier).getDisplayName().getString()).toList());
		// A tier-1 bow with two upgrades shows 2 of 6, then one line per upgrade in the order
		// applied.
		assertEquals(List.of("\u00A7aUpgrades 2/6", "\u00A79Damage I", "\u00A79Swarm I"), tooltip(bow(1, new int[] { 1, 1 }, new int[] { 14, 1 })));
	}
}
