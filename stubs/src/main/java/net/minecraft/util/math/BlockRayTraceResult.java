// Stand-in for Minecraft 1.15.2 (see README.md): a hit on the ground.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
	public BlockRayTraceResult(Vec3d hitVec) {
		super(hitVec);
	}

	@Override
	public Type getType() {
		return Type.BLOCK;
	}
}
