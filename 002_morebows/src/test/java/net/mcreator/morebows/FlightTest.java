/*
 * Tests the attachment entity that a shot spawns alongside its arrow. The attachment tracks the
 * arrow's position, and with upgrade 6 the arrow's gravity toggles each tick. Particles appear on
 * each of the first four ticks, and the attachment dies on its own while the arrow stays.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.particles.ParticleTypes;

class FlightTest extends ModTest {
	@Test
	void attachmentFollowsItsArrowWithAntigravityAndParticles() {
		AbstractArrowEntity arrow = shoot(bow(0, new int[] { 6, 1 }), 20).get(0);
		// The attachment is the first entity in the world list, ahead of the arrow returned by
		// shoot.
		AdvancedBowItem.ArrowCustomEntity attachment = (AdvancedBowItem.ArrowCustomEntity) world.entities.get(0);
		List<Boolean> noGravity = new ArrayList<>();
		for (int tick = 0; tick < 4; tick++) {
			double x = arrow.func_226277_ct_(), y = arrow.func_226278_cu_(), z = arrow.func_226281_cx_();
			world.tick();
			// After each tick, the attachment sits where the arrow was before that tick, read as
			// x, y and z.
			assertEquals(List.of(x, y, z), List.of(attachment.func_226277_ct_(), attachment.func_226278_cu_(), attachment.func_226281_cx_()));
			noGravity.add(arrow.hasNoGravity());
		}
		assertEquals(List.of(true, false, true, false), noGravity);
		// One field_197624_q particle per tick over the four ticks.
		assertEquals(4, world.particles.stream().filter(particle -> particle.type() == ParticleTypes.field_197624_q).count());
		// Capped at 100 ticks so that an attachment which never dies ends the loop and fails the
		// assertion below.
		for (int tick = 0; tick < 100 && attachment.isAlive(); tick++) {
			world.tick();
		}
		assertFalse(attachment.isAlive());
		// Only the attachment is removed; the arrow it followed is still alive.
		assertTrue(arrow.isAlive());
	}

	@Test
	void plainShotSpawnsNoParticles() {
		shoot(bow(0), 20);
		world.tick();
		// With no upgrades, one tick produces no particles.
		assertTrue(world.particles.isEmpty());
	}
}
