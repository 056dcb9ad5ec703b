/*
 * Exercises the advanced bow from the holder's side. Tests build bows with ModTest's anvil
 * helpers, draw them for a set number of ticks and release them. They then inspect what the world
 * recorded (spawned arrows and their attachments, played sounds) together with ammo count, bow
 * damage, field of view and the pull properties. The world's zero gaussian makes arrow directions
 * exact, so angles and speeds are compared with tight tolerances.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.mcreator.morebows.item.AdvancedBowItem.ItemRanged;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

class ShootTest extends ModTest {
	@Test
	void drawingNeedsArrowsOrCreative() {
		ItemStack bow = bow(0);
		player.setHeldItem(Hand.MAIN_HAND, bow);
		// CONSUME means the draw began; releasing right away matters because a new draw cannot
		// start while a stack is in use.
		assertEquals(ActionResultType.CONSUME, bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).getType());
		player.stopActiveHand();
		player.field_71071_by.mainInventory.set(1, ItemStack.field_190927_a);
		// With slot 1 emptied the player has no arrows, so drawing must fail.
		assertEquals(ActionResultType.FAIL, bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).getType());
		player.field_71075_bZ.field_75098_d = true;
		// Creative mode lets the draw start with no arrows in the inventory.
		assertEquals(ActionResultType.CONSUME, bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).getType());
	}

	@Test
	void fullDrawShootsOneCriticalArrowCarryingTheBowsStats() {
		List<AbstractArrowEntity> shot = shoot(bow(0), 20);
		assertEquals(1, shot.size());
		AbstractArrowEntity arrow = shot.get(0);
		// Speed is rounded to six decimals to absorb float error, e.g. 2.9999997 becomes 3.0.
		assertEquals(List.of(3.0, 3.0, true), List.of(Math.round(arrow.getMotion().length() * 1e6) / 1e6, arrow.func_70242_d(), arrow.getIsCritical()));
		// The attachment is expected at index 0, ahead of the arrow, and must follow that arrow.
		AdvancedBowItem.ArrowCustomEntity attachment = (AdvancedBowItem.ArrowCustomEntity) world.entities.get(0);
		assertEquals(List.of(AdvancedBowItem.arrow_attachment, arrow), List.of(attachment.getType(), attachment.follow));
		CompoundNBT data = arrow.getPersistentData();
		// Every modifier name must appear in the arrow's persistent data.
		for (String modifier : ItemRanged.modifiers) {
			assertTrue(data.func_74764_b(modifier), modifier);
		}
		// A bow with no upgrades: base damage 3, venom -1, multishot 1.
		assertEquals(List.of(3f, -1f, 1f), List.of(data.func_74760_g("base_damage"), data.func_74760_g("venom"), data.func_74760_g("multishot")));
		// One arrow used out of 64.
		assertEquals(63, arrows.getCount());
	}

	@Test
	void multishotChargesEachArrowOnTheSpreadOfTheInaccuracy() {
		ItemStack bow = bow(0, new int[] { 9, 1 }, new int[] { 4, 1 });
		List<AbstractArrowEntity> shot = shoot(bow, 20);
		// The expected angle is 0.4 times the bow's inaccuracy; e.g. an inaccuracy of 5 would put
		// the first arrow 2 degrees up and the second 2 degrees down.
		float spread = 0.4f * ItemRanged.getModifier(bow, "inaccuracy");
		for (int i = 0; i < 2; i++) {
			// Pitch comes back from the motion as minus the arcsine of its vertical part over its
			// length, which inverts Entity's vector for a rotation.
			double pitch = -Math.toDegrees(Math.asin(shot.get(i).getMotion().field_72448_b / shot.get(i).getMotion().length()));
			assertEquals(i == 0 ? spread : -spread, pitch, 1e-4);
		}
		assertEquals(62, arrows.getCount());
		// The two-arrow shot costs two arrows and two points of bow damage.
		assertEquals(2, bow.getDamage());
	}

	@Test
	void looseSoundsFollowTheActiveUpgrades() {
		// With five upgrades on a tier-3 bow, the sounds must come in exactly this order, with the
		// plain shoot sound last.
		shoot(bow(3, new int[] { 3, 1 }, new int[] { 10, 1 }, new int[] { 12, 1 }, new int[] { 6, 1 }, new int[] { 13, 1 }), 20);
		assertEquals(List.of("entity.firework_rocket.launch", "entity.phantom.flap", "entity.tnt.primed", "item.trident.thunder",
				"entity.ender_dragon.shoot", "entity.arrow.shoot"), sounds());
		// Cleared so the second shot's sounds are checked alone.
		world.sounds.clear();
		shoot(bow(0, new int[] { 3, 1 }), 15);
		// A bow with only upgrade 3, drawn 15 ticks, plays just the plain shoot sound.
		assertEquals(List.of("entity.arrow.shoot"), sounds());
	}

	@Test
	void shortDrawShootsNothing() {
		// A one-tick draw spawns neither an arrow nor an attachment and uses no ammo.
		assertTrue(shoot(bow(0), 1).isEmpty());
		assertTrue(world.entities.isEmpty());
		assertEquals(64, arrows.getCount());
	}

	@Test
	void drawingAnyTierZoomsIn() {
		FOVUpdateEvent idle = new FOVUpdateEvent(player, 1);
		MinecraftForge.EVENT_BUS.post(idle);
		// When the player is not drawing, the FOV is left unchanged at 1.
		assertEquals(1, idle.getNewfov());
		draw(bow(2), 30);
		FOVUpdateEvent drawing = new FOVUpdateEvent(player, 1);
		MinecraftForge.EVENT_BUS.post(drawing);
		// A tier-2 bow drawn 30 ticks must give 1 − 20/150, about 0.8667.
		assertEquals(1 - 20 / 150f, drawing.getNewfov(), 1e-6);
	}

	@Test
	void pullFollowsTheDrawWhateverTheArrowSpeed() {
		ItemStack bow = bow(0, new int[] { 3, 1 });
		draw(bow, 10);
		IItemPropertyGetter pull = AdvancedBowItem.advanced_bow.getPropertyGetter(new ResourceLocation("pull"));
		IItemPropertyGetter pulling = AdvancedBowItem.advanced_bow.getPropertyGetter(new ResourceLocation("pulling"));
		// After 10 ticks with upgrade 3, pull must read 1.25/3, about 0.4167.
		assertEquals(1.25f / 3, pull.call(bow, world, player), 1e-4);
		assertEquals(1, pulling.call(bow, world, player));
		// A stack that is not the one in use must read 0 for pulling.
		assertEquals(0, pulling.call(bow.func_77946_l(), world, player));
	}
}
