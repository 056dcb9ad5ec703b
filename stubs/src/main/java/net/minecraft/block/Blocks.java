// Stand-in for Minecraft 1.15.2 (see README.md).
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150351_n = new Block();
}
