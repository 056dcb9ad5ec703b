// Stand-in for Minecraft 1.15.2 (see README.md): a particle kind with no options.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
	BasicParticleType() {
	}
}
