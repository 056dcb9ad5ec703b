/*
 * Tests of the upgrade items and of how the anvil writes upgrades into the bow's NBT. Upgrades
 * must go on in tier order, and a bow takes at most 10 of them. The bow tooltip then lists the
 * upgrade count and one line per stat.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem.ItemRanged;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

class UpgradeTest extends ModTest {
	@Test
	void upgradeItemsNameTheirKindAndTier() {
		ItemStack arrowSpeed = upgrade(3, 2);
		// upgrade(3, 2) is the tier-2 arrow speed item.
		assertEquals("Arrow Speed Upgrade II", arrowSpeed.getDisplayName().getString());
		assertEquals(List.of("\u00A77+25% arrow speed"), tooltip(arrowSpeed));
	}

	@Test
	void anvilAppliesUpgradesInTierOrder() {
		ItemStack fresh = stack("advanced_bow");
		AnvilUpdateEvent event = new AnvilUpdateEvent(fresh, upgrade(1, 1));
		MinecraftForge.EVENT_BUS.post(event);
		// One upgrade costs 1 level and uses 1 upgrade item.
		assertEquals(List.of(1, 1), List.of(event.getCost(), event.getMaterialCost()));
		ItemStack once = event.getOutput();
		CompoundNBT tag = once.func_77978_p();
		// Tier 1 damage gives base_damage 4, base_damage_tier 1 and total_tier 1.
		assertEquals(List.of(4f, 1f, 1f), List.of(tag.func_74760_g("base_damage"), tag.func_74760_g("base_damage_tier"), tag.func_74760_g("total_tier")));
		// The anvil output is a new stack; the input bow reads 0 because it has no total_tier.
		assertEquals(0, ItemRanged.getFloat(fresh, "total_tier"));
		tag = anvil(once, upgrade(1, 2)).func_77978_p();
		// Tier 2 adds one more damage point and bumps both tier counters to 2.
		assertEquals(List.of(5f, 2f, 2f), List.of(tag.func_74760_g("base_damage"), tag.func_74760_g("base_damage_tier"), tag.func_74760_g("total_tier")));
	}

	@Test
	void anvilRefusesWhatDoesNotFit() {
		// Tier 2 is refused before tier 1.
		assertTrue(anvil(stack("advanced_bow"), upgrade(1, 2)).func_190926_b());
		// The same tier twice is refused.
		assertTrue(anvil(bow(new int[] { 1, 1 }), upgrade(1, 1)).func_190926_b());
		// Id 0 is refused.
		assertTrue(anvil(stack("advanced_bow"), upgrade(0, 1)).func_190926_b());
		// An upgrade on the broken upgrade is refused.
		assertTrue(anvil(stack("broken_upgrade"), upgrade(1, 1)).func_190926_b());
		ItemStack full = bow(new int[] { 1, 1 }, new int[] { 1, 2 }, new int[] { 1, 3 }, new int[] { 2, 1 }, new int[] { 2, 2 }, new int[] { 2, 3 },
				new int[] { 3, 1 }, new int[] { 3, 2 }, new int[] { 3, 3 }, new int[] { 4, 1 });
		assertEquals(10, ItemRanged.getFloat(full, "total_tier"));
		// At 10 upgrades the bow is full, so an eleventh is refused.
		assertTrue(anvil(full, upgrade(5, 1)).func_190926_b());
	}

	@Test
	void bowTooltipCountsUpgradesAndNamesEachStat() {
		ItemStack bow = bow(new int[] { 1, 1 }, new int[] { 1, 2 }, new int[] { 7, 1 });
		// Two damage tiers show as one "Damage II" line, counted as two of the ten slots.
		assertEquals(List.of("\u00A7aUpgrades 3/10", "\u00A79Damage II", "\u00A79Venom I"), tooltip(bow));
	}
}
