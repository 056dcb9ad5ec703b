/*
 * Checks the mod's loot changes: three vanilla chest tables must carry an injected pool that
 * references the mod's broken-upgrade table and yields a broken upgrade, a fourth chest table must
 * stay without that pool, and harvesting gravel must now and then add one rare flint. Tables come
 * from a LootTableManager held by each test instance. Drops are read by posting a harvest event
 * with an empty list and returning whatever the listeners added. Item tooltips are checked through
 * ModTest's helper.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.BrokenUpgradeItem;
import net.mcreator.morebows.item.RareFlintItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraft.world.storage.loot.TableLootEntry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

class LootTest extends ModTest {
	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own manager.
	 */
	final LootTableManager manager = new LootTableManager();

	@Test
	void chestTablesGetTheBrokenUpgradePool() {
		for (String chest : List.of("pillager_outpost", "stronghold_corridor", "woodland_mansion")) {
			LootTable table = manager.func_186521_a(new ResourceLocation("minecraft:chests/" + chest));
			// The injected pool must start with a table reference; a missing pool or any other
			// entry type fails here.
			TableLootEntry entry = (TableLootEntry) table.getPool("morebows_inject").entries.get(0);
			assertEquals(new ResourceLocation("morebows:inject/broken_bow_upgrade"), entry.table);
			// The Random is unseeded, so the first generated stack must be the broken upgrade on
			// any roll.
			assertEquals(BrokenUpgradeItem.broken_upgrade, table.generate(manager, new Random()).get(0).func_77973_b());
		}
		// The line must start with the section-sign colour code 7 (gray).
		assertEquals(List.of("\u00A77Found in loot chests. Can be repaired."), tooltip(stack("broken_upgrade")));
	}

	@Test
	void otherTablesAreUntouched() {
		LootTable table = manager.func_186521_a(new ResourceLocation("minecraft:chests/simple_dungeon"));
		assertNull(table.getPool("morebows_inject"));
		// Without the injected pool, this table must generate nothing at all.
		assertEquals(List.of(), table.generate(manager, new Random()));
	}

	/**
	 * Builds a fresh state of the block with a mutable, empty drop list and silk-touch flag, then
	 * returns the list after the event bus has run, so only drops added by listeners are seen.
	 */
	List<ItemStack> harvest(Block block, boolean silkTouch) {
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(new BlockState(block), new ArrayList<>(), silkTouch);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getDrops();
	}

	@Test
	void gravelRarelyDropsOneRareFlintUnlessSilkTouched() {
		int flints = 0;
		for (int harvest = 0; harvest < 2000; harvest++) {
			List<ItemStack> drops = harvest(Blocks.field_150351_n, false);
			flints += drops.size();
			// A single harvest may add at most one stack.
			assertTrue(drops.size() <= 1);
			for (ItemStack drop : drops) {
				assertEquals(List.of(RareFlintItem.rare_flint, 1), List.of(drop.func_77973_b(), drop.getCount()));
			}
			// A plain new Block is not gravel, so it must drop nothing.
			assertEquals(List.of(), harvest(new Block(), false));
			// Silk-touched gravel must never add the flint.
			assertEquals(List.of(), harvest(Blocks.field_150351_n, true));
		}
		// Between 1 and 199 flints in 2000 harvests: the drop happens, but at a rate under 10%.
		assertTrue(flints > 0 && flints < 200, flints + " of 2000");
		assertEquals(List.of("Rare drop from gravel"), tooltip(stack("rare_flint")));
	}
}
