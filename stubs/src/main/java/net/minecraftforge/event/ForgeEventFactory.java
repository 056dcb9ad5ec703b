// Stand-in for Forge 31 (see README.md): posts the bow and projectile events on the game's bus.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ForgeEventFactory {
	// The charge a listener left, or -1 when one canceled the shot.
	public static int onArrowLoose(ItemStack bow, World world, PlayerEntity player, int charge, boolean hasAmmo) {
		ArrowLooseEvent event = new ArrowLooseEvent(player, charge);
		return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getCharge();
	}

	// The result a listener set, or null to let the bow decide.
	public static ActionResult<ItemStack> onArrowNock(ItemStack bow, World world, PlayerEntity player, Hand hand, boolean hasAmmo) {
		ArrowNockEvent event = new ArrowNockEvent(player);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getAction();
	}

	public static boolean onProjectileImpact(AbstractArrowEntity arrow, RayTraceResult result) {
		return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow, result));
	}
}
