// Stand-in for Minecraft 1.15.2 (see README.md): loads loot tables from data/<namespace>/loot_tables/<path>.json
// on the classpath. The vanilla tables are not there, so they load empty; every loaded table is offered to
// LootTableLoadEvent, as Forge does.
package net.minecraft.world.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	/**
	 * An unknown name is loaded, posted and cached as a new empty table here, where Minecraft
	 * returns its one shared empty table.
	 */
	public LootTable func_186521_a(ResourceLocation name) {
		return tables.computeIfAbsent(name, this::load);
	}

	private LootTable load(ResourceLocation name) {
		LootTable table = new LootTable();
		String path = "data/" + name.getNamespace() + "/loot_tables/" + name.getPath() + ".json";
		try (InputStream in = LootTableManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				for (JsonElement pool : json.getAsJsonArray("pools")) {
					table.addPool(readPool(pool.getAsJsonObject()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table, this));
		return table;
	}

	/**
	 * Only type, name and weight of entries and the pool's name and rolls are read; conditions,
	 * functions and bonus rolls are ignored, unlike Minecraft, and any entry type but a loot table
	 * is taken as an item.
	 */
	private static LootPool readPool(JsonObject json) {
		List<LootEntry> entries = new ArrayList<>();
		for (JsonElement element : json.getAsJsonArray("entries")) {
			JsonObject entry = element.getAsJsonObject();
			ResourceLocation name = new ResourceLocation(entry.get("name").getAsString());
			int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
			entries.add(entry.get("type").getAsString().equals("minecraft:loot_table") ? new TableLootEntry(name, weight)
					: new ItemLootEntry(ForgeRegistries.ITEMS.getValue(name), weight));
		}
		return new LootPool(json.has("name") ? json.get("name").getAsString() : null, entries, json.has("rolls") ? json.get("rolls").getAsInt() : 1);
	}
}
