/*
 * Checks the loot injection. Three vanilla chest tables gain a morebows_inject pool that points to
 * the mod's broken-upgrade table, while the simple_dungeon table has no such pool. Generating from
 * any of the three yields the broken upgrade as its first stack.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.BrokenUpgradeItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraft.world.storage.loot.TableLootEntry;

class LootTest extends ModTest {
	final LootTableManager manager = new LootTableManager();

	@Test
	void chestTablesGetTheBrokenUpgradePool() {
		for (String chest : List.of("pillager_outpost", "stronghold_corridor", "woodland_mansion")) {
			LootTable table = manager.func_186521_a(new ResourceLocation("minecraft:chests/" + chest));
			// The injected pool is found by name, and its first entry must be a table reference.
			TableLootEntry entry = (TableLootEntry) table.getPool("morebows_inject").entries.get(0);
			assertEquals(new ResourceLocation("morebows:inject/broken_bow_upgrade"), entry.table);
			// new Random() is unseeded, so this expects the broken upgrade as the first stack on
			// any roll.
			assertEquals(BrokenUpgradeItem.broken_upgrade, table.generate(manager, new Random()).get(0).func_77973_b());
		}
		assertEquals(List.of("\u00A77Found in loot chests. Can be repaired."), tooltip(stack("broken_upgrade")));
	}

	@Test
	void otherTablesAreUntouched() {
		LootTable table = manager.func_186521_a(new ResourceLocation("minecraft:chests/simple_dungeon"));
		assertNull(table.getPool("morebows_inject"));
		// With no injected pool, this table generates nothing in the test host.
		assertEquals(List.of(), table.generate(manager, new Random()));
	}
}
