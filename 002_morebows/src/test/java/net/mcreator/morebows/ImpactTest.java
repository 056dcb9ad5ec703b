/*
 * Tests what arrows from the advanced bow do on impact. Upgrades 10, 12 and 13 add an explosion, a
 * lightning bolt and a lingering cloud. Upgrade 14 spawns bees that treat the shooter, his team
 * and his pets as allies, and that vanish after 200 ticks or when he logs out. Upgrades 7 and 8
 * apply effects and play sounds, and plain arrows from other bows do nothing extra.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class ImpactTest extends ModTest {
	final LivingEntity target = new LivingEntity(null, world);

	<T extends Entity> List<T> spawned(Class<T> type) {
		// Returns the world's entities of the given type, in spawn order.
		return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	void explosiveLightningAndDragonBreathStrikeWhereTheArrowHits() {
		// The target is placed at z = 5 so the cloud's position can be checked against it.
		target.func_70107_b(0, 0, 5);
		AbstractArrowEntity arrow = shoot(bow(1, new int[] { 10, 1 }, new int[] { 12, 1 }, new int[] { 13, 1 }), 20).get(0);
		arrow.onImpact(new EntityRayTraceResult(target));
		// The explosion is at the arrow's coordinates with size 2 and Explosion.Mode.NONE.
		assertEquals(List.of(new Explosion(arrow.func_226277_ct_(), arrow.func_226278_cu_(), arrow.func_226281_cx_(), 2, Explosion.Mode.NONE)), world.explosions);
		assertEquals(1, spawned(LightningBoltEntity.class).size());
		AreaEffectCloudEntity cloud = spawned(AreaEffectCloudEntity.class).get(0);
		// The cloud's first two values are 1f and 200, and it sits at the target's z of 5.
		assertEquals(List.of(1f, 200, 5.0), List.of(cloud.func_184490_j(), cloud.func_184489_o(), cloud.func_226281_cx_()));
		assertEquals(Effects.field_76433_i, cloud.getEffects().get(0).getPotion());
	}

	@Test
	void swarmBeesSpareTheShooterAndHisFriendsAndLeave() {
		AbstractArrowEntity arrow = shoot(bow(0, new int[] { 14, 1 }), 20).get(0);
		double y = arrow.func_226278_cu_();
		// The hit is a block at (0, 0, 3), not an entity.
		arrow.onImpact(new BlockRayTraceResult(new Vec3d(0, 0, 3)));
		List<BeeEntity> bees = spawned(BeeEntity.class);
		assertEquals(2, bees.size());
		BeeEntity bee = bees.get(0);
		// The bee must spawn within 0.5 of the arrow's height and have func_226427_ez_ true.
		assertTrue(Math.abs(bee.func_226278_cu_() - y) <= 0.5 && bee.func_226427_ez_());
		PlayerEntity friend = new PlayerEntity(world);
		PlayerEntity stranger = new PlayerEntity(world);
		player.team = friend.team = "archers";
		TameableEntity pet = new TameableEntity(null, world) {
		};
		// The owner id is rebuilt from its string, so the match depends on UUID value, not on the
		// same object.
		pet.setOwnerId(UUID.fromString(player.func_110124_au().toString()));
		// Shooter, team-mate and pet count as allies, while the stranger does not.
		assertEquals(List.of(true, true, true, false), List.of(bee.func_184191_r(player), bee.func_184191_r(friend), bee.func_184191_r(pet),
				bee.func_184191_r(stranger)));
		// Moving the shooter into another world makes the friend and the pet stop counting as
		// allies.
		player.field_70170_p = new ServerWorld();
		assertEquals(List.of(false, false), List.of(bee.func_184191_r(friend), bee.func_184191_r(pet)));
		player.field_70170_p = world;
		// 201 ticks, from 0 through 200, is enough for the bees to leave.
		for (int tick = 0; tick <= 200; tick++) {
			world.tick();
		}
		assertTrue(spawned(BeeEntity.class).isEmpty());
		int puffs = world.particles.size();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		// A logout after the bees are gone adds no particles.
		assertEquals(puffs, world.particles.size());
	}

	@Test
	void swarmBeesLeaveWhenTheShooterLogsOut() {
		shoot(bow(0, new int[] { 14, 1 }), 20).get(0).onImpact(new BlockRayTraceResult(new Vec3d(0, 0, 3)));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(new PlayerEntity(world)));
		// A logout by an unrelated player leaves both bees alive.
		assertEquals(2, spawned(BeeEntity.class).stream().filter(Entity::isAlive).count());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		assertFalse(spawned(BeeEntity.class).stream().anyMatch(Entity::isAlive));
	}

	@Test
	void venomAndDebilitationAfflictTheTargetWithTheirSounds() {
		shoot(bow(1, new int[] { 7, 1 }, new int[] { 8, 1 }), 20).get(0).onImpact(new EntityRayTraceResult(target));
		List<Effect> effects = List.of(Effects.field_76436_u, Effects.field_82731_v, Effects.field_76431_k, Effects.field_76421_d, Effects.field_76437_t,
				Effects.field_76419_f);
		// Five effects last 240 ticks; field_76431_k lasts 80.
		assertEquals(List.of(240, 240, 80, 240, 240, 240), effects.stream().map(target::getActivePotionEffect).map(EffectInstance::getDuration).toList());
		assertTrue(sounds().containsAll(List.of("entity.spider.step", "entity.elder_guardian.curse")));
	}

	@Test
	void arrowsOfOtherBowsChangeNothing() {
		// A vanilla ArrowEntity from the same player triggers no explosion, spawn, sound or
		// effect.
		new ArrowEntity(world, player).onImpact(new EntityRayTraceResult(target));
		assertTrue(world.explosions.isEmpty() && world.entities.isEmpty() && world.sounds.isEmpty());
		assertNull(target.getActivePotionEffect(Effects.field_76436_u));
	}
}
