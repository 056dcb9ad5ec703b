// Stand-in for Minecraft 1.15.2 (see README.md): the particle kinds the mod spawns.
package net.minecraft.particles;

/**
 * Each kind is a bare unnamed object; Minecraft registers every particle type by name.
 */
public class ParticleTypes {
	public static final BasicParticleType field_197616_i = new BasicParticleType();
	public static final BasicParticleType field_197629_v = new BasicParticleType();
	public static final BasicParticleType field_197624_q = new BasicParticleType();
	public static final BasicParticleType field_218421_R = new BasicParticleType();
	public static final BasicParticleType field_203219_V = new BasicParticleType();
	public static final BasicParticleType field_197601_L = new BasicParticleType();
	public static final BasicParticleType field_205167_W = new BasicParticleType();
	public static final BasicParticleType field_218420_D = new BasicParticleType();
}
