// Stand-in for Forge 31 (see README.md): posts the projectile impact on the game's bus. The stand-in has no
// events for nocking and loosing arrows, so nothing can change a draw or a shot.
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

public class ForgeEventFactory {
	// The charge, unchanged.
	public static int onArrowLoose(ItemStack bow, World world, PlayerEntity player, int charge, boolean hasAmmo) {
		return charge;
	}

	// No result of its own: the bow decides.
	public static ActionResult<ItemStack> onArrowNock(ItemStack bow, World world, PlayerEntity player, Hand hand, boolean hasAmmo) {
		return null;
	}

	public static boolean onProjectileImpact(AbstractArrowEntity arrow, RayTraceResult result) {
		return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow, result));
	}
}
