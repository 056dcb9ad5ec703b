// Stand-in for Minecraft 1.15.2 (see README.md): an enchantment, known by its id.
package net.minecraft.enchantment;

public class Enchantment {
	public final String id;

	Enchantment(String id) {
		this.id = id;
	}
}
