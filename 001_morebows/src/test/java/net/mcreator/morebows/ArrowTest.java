/*
 * Tests of what arrows from the advanced bow do in flight and on impact, using bows built at the
 * anvil with upgrade pairs {id, tier}. They also cover the static AdvancedBowItem.shoot overloads
 * that spawn an arrow without drawing the bow.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.Explosion;

class ArrowTest extends ModTest {
	/**
	 * A living target created with a null type in the test world; every test here hits it directly
	 * through onImpact.
	 */
	final LivingEntity target = new LivingEntity(null, world);

	@Test
	void antigravityLetsGravityActEverySecondTick() {
		AbstractArrowEntity arrow = shoot(bow(new int[] { 6, 1 }), 20).get(0);
		List<Boolean> noGravity = new ArrayList<>();
		for (int tick = 0; tick < 4; tick++) {
			world.tick();
			noGravity.add(arrow.hasNoGravity());
		}
		// With upgrade 6, the no-gravity flag alternates on every world tick, starting true.
		assertEquals(List.of(true, false, true, false), noGravity);
	}

	@Test
	void explosiveArrowBlowsUpWithoutBreakingBlocks() {
		AbstractArrowEntity arrow = shoot(bow(new int[] { 10, 1 }), 20).get(0);
		arrow.onImpact(new EntityRayTraceResult(target));
		// The only explosion expected sits at the arrow's coordinates with size 2 and
		// Explosion.Mode.NONE.
		assertEquals(List.of(new Explosion(arrow.func_226277_ct_(), arrow.func_226278_cu_(), arrow.func_226281_cx_(), 2, Explosion.Mode.NONE)), world.explosions);
	}

	@Test
	void venomAndDebilitationPoisonTheTargetAndHitsIgnoreHurtResistance() {
		// field_70172_ad starts at 15 so the later assertion that it is 0 shows the hit reset it.
		target.field_70172_ad = 15;
		shoot(bow(new int[] { 7, 1 }, new int[] { 8, 1 }), 20).get(0).onImpact(new EntityRayTraceResult(target));
		// Upgrades 7 and 8 together must leave each of these four effects at duration 240 and
		// amplifier 0.
		for (net.minecraft.potion.Effect effect : List.of(Effects.field_76436_u, Effects.field_82731_v, Effects.field_76421_d, Effects.field_76437_t)) {
			EffectInstance instance = target.getActivePotionEffect(effect);
			assertEquals(List.of(240, 0), List.of(instance.getDuration(), instance.getAmplifier()));
		}
		assertEquals(0, target.field_70172_ad);
		assertTrue(target.getHealth() < 20);
	}

	@Test
	void plainArrowsGiveNoEffects() {
		shoot(stack("advanced_bow"), 20).get(0).onImpact(new EntityRayTraceResult(target));
		assertNull(target.getActivePotionEffect(Effects.field_76436_u));
	}

	@Test
	void scriptedShotFliesAlongTheLookAndLeavesOnceInTheGround() {
		player.field_70125_A = -10;
		// The asserted values match the trailing arguments: motion length 2, func_70242_d 5.0 and
		// knockback strength 2.
		AdvancedBowItem.ArrowCustomEntity arrow = AdvancedBowItem.shoot(world, player, new Random(), 1, 5, 2);
		assertEquals(List.of(arrow), world.entities);
		assertEquals(2, arrow.getMotion().length(), 1e-6);
		assertEquals(player.func_70040_Z().field_72448_b * 2, arrow.getMotion().field_72448_b, 1e-6);
		assertEquals(List.of(5.0, 2), List.of(arrow.func_70242_d(), arrow.getKnockbackStrength()));
		assertTrue(arrow.getIsCritical() && arrow.isSilent());
		assertEquals(SoundEvents.field_187737_v, world.sounds.get(0).sound());
		// Capped at 100 ticks so that an arrow which never leaves ends the loop, and the
		// assertions below fail instead of spinning.
		for (int tick = 0; tick < 100 && arrow.isAlive(); tick++) {
			world.tick();
		}
		assertFalse(arrow.isAlive());
		assertTrue(world.entities.isEmpty());
	}

	@Test
	void scriptedShotAtATargetTakesBackItsStuckArrow() {
		// The target is placed at x = 10, so a shot aimed at it must move with positive x.
		target.func_70107_b(10, 0, 0);
		AdvancedBowItem.ArrowCustomEntity arrow = AdvancedBowItem.shoot(player, target);
		assertTrue(arrow.getMotion().field_72450_a > 0);
		arrow.onImpact(new EntityRayTraceResult(target));
		assertEquals(0, target.func_85035_bI());
		assertTrue(target.getHealth() < 20);
	}
}
