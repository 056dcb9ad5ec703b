// Stand-in for Minecraft 1.15.2 (see README.md): an explosion: where, how strong, and whether it breaks blocks.
package net.minecraft.world;

public record Explosion(double x, double y, double z, float strength, Explosion.Mode mode) {
	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
