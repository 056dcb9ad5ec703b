// Stand-in for Minecraft 1.15.2 (see README.md): a thing in a world, with position, motion and flags.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Teams are compared here as plain strings, not scoreboard teams, and the eye height is 0 when the
 * entity has no type.
 */
public abstract class Entity {
	public World field_70170_p;
	public float field_70125_A;
	public float field_70177_z;
	public int field_70172_ad;
	// Entities of the same non-null team are on the same team.
	public String team;
	private final EntityType<?> type;
	private final UUID uniqueID = UUID.randomUUID();
	private final CompoundNBT persistentData = new CompoundNBT();
	private double x;
	private double y;
	private double z;
	private Vec3d motion = Vec3d.ZERO;
	private boolean removed;
	private boolean noGravity;
	private boolean silent;
	private int fireTimer;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public Vec3d getMotion() {
		return motion;
	}

	public void setMotion(Vec3d motion) {
		this.motion = motion;
	}

	public Vec3d func_70040_Z() {
		return getVectorForRotation(field_70125_A, field_70177_z);
	}

	protected static Vec3d getVectorForRotation(float pitch, float yaw) {
		double p = Math.toRadians(pitch);
		double w = Math.toRadians(yaw);
		return new Vec3d(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public float func_70047_e() {
		return type == null ? 0 : type.getHeight() * 0.85f;
	}

	/**
	 * Ticking does nothing here, while Minecraft's base tick also counts down fire.
	 */
	public void func_70071_h_() {
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean isSilent() {
		return silent;
	}

	public void func_70015_d(int seconds) {
		fireTimer = Math.max(fireTimer, seconds * 20);
	}

	public int getFireTimer() {
		return fireTimer;
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	public boolean func_184191_r(Entity other) {
		return team != null && team.equals(other.team);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
