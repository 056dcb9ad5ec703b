// Stand-in for Minecraft 1.15.2 (see README.md).
package net.minecraft.particles;

public interface IParticleData {
}
