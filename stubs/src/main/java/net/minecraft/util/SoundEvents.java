// Stand-in for Minecraft 1.15.2 (see README.md): the vanilla sounds the mod plays, registered by name.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_187737_v = register("entity.arrow.shoot");

	static {
		// Only these names and the arrow shot are registered, while Minecraft registers every
		// vanilla sound.
		for (String name : new String[] { "entity.player.attack.crit", "entity.firework_rocket.launch", "block.slime_block.place",
				"entity.phantom.flap", "entity.spider.step", "entity.elder_guardian.curse", "entity.tnt.primed", "item.trident.thunder",
				"entity.ender_dragon.shoot" }) {
			register(name);
		}
	}

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
