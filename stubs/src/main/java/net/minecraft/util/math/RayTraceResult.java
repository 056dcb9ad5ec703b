// Stand-in for Minecraft 1.15.2 (see README.md): what a flying thing hit, and where.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	private final Vec3d hitVec;

	protected RayTraceResult(Vec3d hitVec) {
		this.hitVec = hitVec;
	}

	public Vec3d getHitVec() {
		return hitVec;
	}

	public abstract Type getType();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
