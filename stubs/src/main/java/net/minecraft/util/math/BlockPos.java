// Stand-in for Minecraft 1.15.2 (see README.md): the block an entity stands in.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class BlockPos {
	public final int x;
	public final int y;
	public final int z;

	public BlockPos(Entity entity) {
		x = (int) Math.floor(entity.func_226277_ct_());
		y = (int) Math.floor(entity.func_226278_cu_());
		z = (int) Math.floor(entity.func_226281_cx_());
	}
}
