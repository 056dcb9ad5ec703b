// Stand-in for Minecraft 1.15.2 (see README.md): one statistic, such as the uses of an item.
package net.minecraft.stats;

public class Stat<T> {
	Stat() {
	}
}
