// Stand-in for Minecraft 1.15.2 (see README.md): the server's world, which also records particles.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public final List<Particle> particles = new ArrayList<>();

	public ServerWorld() {
		this(new Random());
	}

	public ServerWorld(Random rand) {
		super(false, rand);
	}

	/**
	 * Sent particles only go into particles, none reach players as in Minecraft, and the asked
	 * count comes back.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed));
		return count;
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}

	public record Particle(IParticleData type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}
}
