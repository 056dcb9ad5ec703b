/*
 * Mod entry point that builds the element collection once and then registers itself on the mod
 * event bus. Its registry handlers hand every collected item and entity supplier to Forge. Common
 * setup then calls init on each element in sortid order.
 */
package net.mcreator.morebows;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("morebows")
public class MorebowsMod {
	public final MorebowsModElements elements;

	public MorebowsMod() {
		// Built before the bus registration, so the lists the registry handlers read already exist
		// when the first event can fire.
		elements = new MorebowsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : elements.items) {
			// get() is called here, inside the registry event, so the registry receives whatever
			// the supplier returns.
			event.getRegistry().register(item.get());
		}
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		for (Supplier<EntityType<?>> entity : elements.entities) {
			event.getRegistry().register(entity.get());
		}
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		for (MorebowsModElements.ModElement element : elements.getElements()) {
			// Order follows the sorted list MorebowsModElements built.
			element.init(event);
		}
	}
}
