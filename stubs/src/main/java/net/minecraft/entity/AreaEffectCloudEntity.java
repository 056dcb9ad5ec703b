// Stand-in for Minecraft 1.15.2 (see README.md): a lingering cloud giving effects.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.IParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

/**
 * This cloud has no entity type and never ticks, so unlike Minecraft's it neither applies its
 * effects nor changes its radius or duration.
 */
public class AreaEffectCloudEntity extends Entity {
	private final List<EffectInstance> effects = new ArrayList<>();
	private IParticleData particle;
	private float radius = 3;
	private float radiusPerTick;
	private int duration = 600;

	public AreaEffectCloudEntity(World world, double x, double y, double z) {
		super(null, world);
		func_70107_b(x, y, z);
	}

	public void func_195059_a(IParticleData particle) {
		this.particle = particle;
	}

	public void func_184483_a(float radius) {
		this.radius = radius;
	}

	public float func_184490_j() {
		return radius;
	}

	public void func_184486_b(int duration) {
		this.duration = duration;
	}

	public int func_184489_o() {
		return duration;
	}

	public void func_184487_c(float radiusPerTick) {
		this.radiusPerTick = radiusPerTick;
	}

	public void func_184496_a(EffectInstance effect) {
		effects.add(effect);
	}

	public List<EffectInstance> getEffects() {
		return effects;
	}
}
