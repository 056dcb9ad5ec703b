/*
 * Tests of drawing and releasing the advanced bow. They check ammo use, draw strength, multishot
 * volleys, pickup rules, enchantments, field-of-view zoom, and the pull properties the item model
 * reads.
 */
package net.mcreator.morebows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

class ShootTest extends ModTest {
	@Test
	void drawingNeedsArrowsOrCreative() {
		ItemStack bow = stack("advanced_bow");
		player.setHeldItem(Hand.MAIN_HAND, bow);
		// With arrows in the inventory, use returns CONSUME and the hand stays active.
		assertEquals(ActionResultType.CONSUME, bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).getType());
		assertTrue(player.func_184587_cr());
		player.stopActiveHand();
		// Emptying slot 1 removes the only arrows, so the next use fails.
		player.field_71071_by.mainInventory.set(1, ItemStack.field_190927_a);
		assertEquals(ActionResultType.FAIL, bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).getType());
		// With field_75098_d set, use succeeds even with no arrows.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(ActionResultType.CONSUME, bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).getType());
	}

	@Test
	void fullDrawShootsOneCriticalArrow() {
		ItemStack bow = stack("advanced_bow");
		List<AbstractArrowEntity> shot = shoot(bow, 20);
		assertEquals(1, shot.size());
		// A 20-tick draw gives speed 3 and func_70242_d 3. It spends one arrow (64 becomes 63),
		// one durability point and one stat count.
		assertEquals(3, shot.get(0).getMotion().length(), 1e-6);
		assertEquals(3, shot.get(0).func_70242_d(), 1e-6);
		assertTrue(shot.get(0).getIsCritical());
		assertEquals(63, arrows.getCount());
		assertEquals(1, bow.getDamage());
		assertEquals(SoundEvents.field_187737_v, world.sounds.get(0).sound());
		assertEquals(1, player.stats.get(Stats.field_75929_E.func_199076_b(bow.func_77973_b())));
	}

	@Test
	void shortDrawsShootWeakerOrNothing() {
		AbstractArrowEntity half = shoot(stack("advanced_bow"), 10).get(0);
		// 1.25 fits the curve ((t/20)^2 + 2(t/20)) / 3 times 3: at t = 10 that is (0.25 + 1) / 3 =
		// 0.4167, times 3 gives 1.25.
		assertEquals(1.25, half.func_70242_d(), 1e-3);
		assertFalse(half.getIsCritical());
		world.entities.clear();
		// A 1-tick draw fires nothing, and the count stays at the 63 left by the first shot.
		assertTrue(shoot(stack("advanced_bow"), 1).isEmpty());
		assertEquals(63, arrows.getCount());
	}

	@Test
	void multishotSpendsOneArrowAndOneDurabilityEach() {
		int[][] tiers = { { 9, 1 }, { 9, 2 }, { 9, 3 } };
		for (int tier = 1; tier <= 3; tier++) {
			world.entities.clear();
			// Arrays.copyOf keeps the first tier entries, e.g. tier 2 gives {9,1},{9,2}.
			ItemStack bow = bow(Arrays.copyOf(tiers, tier));
			List<AbstractArrowEntity> shot = shoot(bow, 20);
			// Each multishot tier adds one arrow and one durability point: tier 1 fires 2, tier 3
			// fires 4.
			assertEquals(tier + 1, shot.size());
			assertEquals(tier + 1, bow.getDamage());
			if (tier == 2) {
				for (int i = 0; i < 3; i++) {
					double pitch = -Math.toDegrees(Math.asin(shot.get(i).getMotion().field_72448_b / shot.get(i).getMotion().length()));
					// In the 3-arrow volley, the first two leave about 0.4325 degrees on one side
					// of the look and the third the same amount on the other.
					assertEquals(i < 2 ? 0.4325 : -0.4325, pitch, 1e-4);
				}
			}
		}
		// 2 + 3 + 4 = 9 arrows flew across the three volleys, but only 3 were taken, one per
		// volley, leaving 61.
		assertEquals(61, arrows.getCount());
	}

	@Test
	void onlyTheFirstArrowOfAVolleyCanBePickedUp() {
		List<AbstractArrowEntity> shot = shoot(bow(new int[] { 9, 1 }, new int[] { 9, 2 }), 20);
		for (int tick = 0; tick < 20; tick++) {
			world.tick();
		}
		shot.forEach(arrow -> arrow.onCollideWithPlayer(player));
		// Only the first arrow is picked up and removed; the two extra ones stay in the world.
		assertEquals(List.of(false, true, true), shot.stream().map(AbstractArrowEntity::isAlive).toList());
		// 63 left in the stack plus the one picked up makes 64 arrows in total.
		assertEquals(64, player.field_71071_by.mainInventory.stream().filter(stack -> stack.func_77973_b() == Items.field_151032_g).mapToInt(ItemStack::getCount).sum());
	}

	@Test
	void infinityAndCreativeSpareArrows() {
		ItemStack bow = stack("advanced_bow");
		bow.func_77966_a(Enchantments.field_185312_x, 1);
		shoot(bow, 20);
		player.field_71075_bZ.field_75098_d = true;
		shoot(stack("advanced_bow"), 20);
		// Neither the field_185312_x shot nor the creative shot takes from the stack.
		assertEquals(64, arrows.getCount());
	}

	@Test
	void piercingAndEnchantmentsReachTheArrow() {
		ItemStack bow = bow(new int[] { 5, 1 });
		bow.func_77966_a(Enchantments.field_185309_u, 2);
		bow.func_77966_a(Enchantments.field_185310_v, 1);
		bow.func_77966_a(Enchantments.field_185311_w, 1);
		AbstractArrowEntity arrow = shoot(bow, 20).get(0);
		assertEquals(1, arrow.getPierceLevel());
		// func_70242_d rises from the plain 3 to 4.5 with field_185309_u at level 2 on the bow.
		assertEquals(4.5, arrow.func_70242_d(), 1e-6);
		assertEquals(1, arrow.getKnockbackStrength());
		assertTrue(arrow.getFireTimer() > 0);
	}

	@Test
	void drawingZoomsIn() {
		FOVUpdateEvent idle = new FOVUpdateEvent(player, 1);
		MinecraftForge.EVENT_BUS.post(idle);
		assertEquals(1, idle.getNewfov());
		draw(stack("advanced_bow"), 30);
		FOVUpdateEvent drawing = new FOVUpdateEvent(player, 1);
		MinecraftForge.EVENT_BUS.post(drawing);
		// The expected value uses 20 ticks, not the 30 drawn, so the zoom stops growing after 20
		// ticks: 1 - 20/150 = 0.8667.
		assertEquals(1 - 20 / 150f, drawing.getNewfov(), 1e-6);
	}

	@Test
	void pullFollowsTheDrawWhateverTheArrowSpeed() {
		ItemStack bow = bow(new int[] { 3, 1 });
		draw(bow, 10);
		IItemPropertyGetter pull = AdvancedBowItem.advanced_bow.getPropertyGetter(new ResourceLocation("pull"));
		IItemPropertyGetter pulling = AdvancedBowItem.advanced_bow.getPropertyGetter(new ResourceLocation("pulling"));
		// Even with arrow speed upgrade 3, pull after 10 ticks is the plain draw value 1.25/3 =
		// 0.4167.
		assertEquals(1.25f / 3, pull.call(bow, world, player), 1e-4);
		assertEquals(1, pulling.call(bow, world, player));
		// A copy of the bow is not the stack in use, so pulling reads 0 for it.
		assertEquals(0, pulling.call(bow.func_77946_l(), world, player));
	}
}
