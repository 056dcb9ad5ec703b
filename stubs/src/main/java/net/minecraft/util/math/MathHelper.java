// Stand-in for Minecraft 1.15.2 (see README.md).
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
