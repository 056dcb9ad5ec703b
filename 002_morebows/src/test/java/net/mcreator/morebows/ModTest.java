/*
 * Gives the mod tests their shared setup and helpers. The mod is loaded once per test class. Each
 * test instance then puts its arrow stack into the player's inventory. Bows are built by fetching
 * items from the Forge registry and feeding upgrades through the anvil event, one result into the
 * next. A bow is then drawn for a number of ticks and released. Results are read from the world's
 * entity and sound lists and from the arrow stack's count.
 */
package net.mcreator.morebows;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;

import net.mcreator.morebows.item.AdvancedBowItem;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.loading.ModHost;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host around the mod that ModHost loaded: a world with no arrow spread, and a player holding 64 arrows. */
abstract class ModTest {
	/**
	 * Seeded with 1 so any other random draws repeat from run to run; nextGaussian always
	 * returning 0 lets shot directions be compared exactly.
	 */
	final ServerWorld world = new ServerWorld(new Random(1) {
		@Override
		public synchronized double nextGaussian() {
			return 0;
		}
	});
	final PlayerEntity player = new PlayerEntity(world);
	final ItemStack arrows = new ItemStack(Items.field_151032_g, 64);

	/**
	 * Runs once before any test instance of the class is built; the registry lookups and event
	 * helpers depend on what it loads.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModHost.load();
	}

	ModTest() {
		// Ammo sits in main slot 1; ShootTest empties this slot to test drawing with no arrows.
		player.field_71071_by.mainInventory.set(1, arrows);
	}

	static ItemStack stack(String name) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("morebows:" + name)));
	}

	/**
	 * Two-digit id, then one-digit tier: upgrade(9, 1) asks for bow_upgrade_091 and upgrade(14, 2)
	 * for bow_upgrade_142.
	 */
	static ItemStack upgrade(int id, int tier) {
		return stack(String.format("bow_upgrade_%02d%d", id, tier));
	}

	/**
	 * Returns whatever output the listeners set; the upgrade tests treat an empty result as a
	 * refused combination.
	 */
	static ItemStack anvil(ItemStack left, ItemStack right) {
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getOutput();
	}

	// A bow of the given tier with upgrades {id, tier}, ... put on at the anvil.
	static ItemStack bow(int bowTier, int[]... upgrades) {
		// Tier 0 is the plain item, e.g. bow(0) is advanced_bow and bow(2) is advanced_bow_2.
		ItemStack bow = stack(bowTier == 0 ? "advanced_bow" : "advanced_bow_" + bowTier);
		for (int[] upgrade : upgrades) {
			// Each upgrade goes onto the previous anvil output, so one refused step leaves an
			// empty stack for the rest.
			bow = anvil(bow, upgrade(upgrade[0], upgrade[1]));
		}
		return bow;
	}

	void draw(ItemStack bow, int ticks) {
		player.setHeldItem(Hand.MAIN_HAND, bow);
		// One use call starts the draw; each player tick then lowers the in-use count by one.
		bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		for (int tick = 0; tick < ticks; tick++) {
			player.func_70071_h_();
		}
	}

	// The arrows shot, leaving out their attachments.
	List<AbstractArrowEntity> shoot(ItemStack bow, int ticks) {
		draw(bow, ticks);
		// Releasing hands the remaining use count to the bow, which decides what to fire.
		player.stopActiveHand();
		// Spawn order is kept, which ShootTest relies on when it reads the first and second
		// arrows.
		return world.entities.stream().filter(entity -> entity instanceof AbstractArrowEntity && !(entity instanceof AdvancedBowItem.ArrowCustomEntity))
				.map(AbstractArrowEntity.class::cast).collect(Collectors.toList());
	}

	List<String> sounds() {
		// Registry paths in the order played, e.g. entity.arrow.shoot.
		return world.sounds.stream().map(sound -> sound.sound().getRegistryName().getPath()).collect(Collectors.toList());
	}

	List<String> tooltip(ItemStack stack) {
		List<ITextComponent> lines = new ArrayList<>();
		// The tooltip flag is passed as null.
		stack.func_77973_b().func_77624_a(stack, world, lines, null);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}
}
