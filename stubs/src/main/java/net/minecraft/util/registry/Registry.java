// Stand-in for Minecraft 1.15.2 (see README.md): the vanilla view of a Forge registry.
package net.minecraft.util.registry;

import java.util.Iterator;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T extends ForgeRegistryEntry<T>> implements Iterable<T> {
	public static final Registry<Item> field_212630_s = new Registry<>(ForgeRegistries.ITEMS);
	private final IForgeRegistry<T> registry;

	private Registry(IForgeRegistry<T> registry) {
		this.registry = registry;
	}

	@Override
	public Iterator<T> iterator() {
		return registry.getValues().iterator();
	}
}
