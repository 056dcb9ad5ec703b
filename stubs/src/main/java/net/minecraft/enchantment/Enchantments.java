// Stand-in for Minecraft 1.15.2 (see README.md): the bow enchantments.
package net.minecraft.enchantment;

/**
 * Each enchantment here is only an id, with no rarity or level range.
 */
public class Enchantments {
	public static final Enchantment field_185309_u = new Enchantment("minecraft:power");
	public static final Enchantment field_185310_v = new Enchantment("minecraft:punch");
	public static final Enchantment field_185311_w = new Enchantment("minecraft:flame");
	public static final Enchantment field_185312_x = new Enchantment("minecraft:infinity");
}
