// Stand-in for Minecraft 1.15.2 (see README.md): an arrow: flight, hits and pickup.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2;
	private int knockbackStrength;
	private boolean critical;
	private byte pierceLevel;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity) {
			field_70251_a = PickupStatus.ALLOWED;
		}
	}

	public void func_184547_a(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
		Vec3d direction = getVectorForRotation(pitch + roll, yaw);
		func_70186_c(direction.field_72450_a, direction.field_72448_b, direction.field_72449_c, velocity, inaccuracy);
	}

	// The spread is drawn from the world's random.
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0075 * inaccuracy;
		setMotion(new Vec3d(x, y, z).normalize()
				.add(field_70170_p.field_73012_v.nextGaussian() * spread, field_70170_p.field_73012_v.nextGaussian() * spread,
						field_70170_p.field_73012_v.nextGaussian() * spread)
				.scale(velocity));
	}

	// The stand-in world is flat, its ground at y = 0: an arrow that reaches it hits the ground.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			return;
		}
		Vec3d motion = getMotion();
		double y = func_226278_cu_() + motion.field_72448_b;
		if (y <= 0) {
			double part = func_226278_cu_() / (func_226278_cu_() - y);
			onImpact(new BlockRayTraceResult(new Vec3d(func_226277_ct_() + motion.field_72450_a * part, 0, func_226281_cx_() + motion.field_72449_c * part)));
			return;
		}
		func_70107_b(func_226277_ct_() + motion.field_72450_a, y, func_226281_cx_() + motion.field_72449_c);
		motion = motion.scale(0.99);
		setMotion(hasNoGravity() ? motion : motion.add(0, -0.05, 0));
	}

	// A hit as Minecraft's tick runs it: the impact event first, then onHit unless it was canceled.
	public void onImpact(RayTraceResult result) {
		if (!ForgeEventFactory.onProjectileImpact(this, result)) {
			func_184549_a(result);
		}
	}

	protected void func_184549_a(RayTraceResult result) {
		if (result.getType() == RayTraceResult.Type.ENTITY) {
			func_213868_a((EntityRayTraceResult) result);
			return;
		}
		Vec3d hit = result.getHitVec();
		func_70107_b(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
		setMotion(Vec3d.ZERO);
		field_70254_i = true;
	}

	// Damages the entity by speed times damage; a living one keeps the arrow unless it pierces.
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity entity = result.func_216348_a();
		if (entity instanceof LivingEntity && ((LivingEntity) entity).attackEntityFrom((float) Math.ceil(getMotion().length() * damage))) {
			LivingEntity living = (LivingEntity) entity;
			if (pierceLevel <= 0) {
				living.func_85034_r(living.func_85035_bI() + 1);
			}
			func_184548_a(living);
		}
		if (pierceLevel <= 0) {
			func_70106_y();
		}
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	// A player touching an arrow in the ground picks it up if its pickup status allows.
	public void onCollideWithPlayer(PlayerEntity player) {
		if (!field_70254_i || field_70170_p.field_72995_K) {
			return;
		}
		if (field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.addItemStackToInventory(func_184550_j())
				|| field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d) {
			func_70106_y();
		}
	}

	// The shooter as the arrow's world finds it: none while the shooter is in another world.
	public Entity func_212360_k() {
		return shooter != null && shooter.field_70170_p == field_70170_p ? shooter : null;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	public void func_213872_b(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public byte getPierceLevel() {
		return pierceLevel;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
