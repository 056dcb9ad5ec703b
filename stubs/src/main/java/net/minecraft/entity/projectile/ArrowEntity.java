// Stand-in for Minecraft 1.15.2 (see README.md): the plain arrow, giving its effects to what it hits.
package net.minecraft.entity.projectile;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
	private final Set<EffectInstance> customPotionEffects = new LinkedHashSet<>();

	public ArrowEntity(World world, LivingEntity shooter) {
		// Passes a null entity type, where Minecraft passes the arrow's own type.
		super(null, shooter, world);
	}

	public void func_184558_a(EffectInstance effect) {
		customPotionEffects.add(effect);
	}

	@Override
	protected void func_184548_a(LivingEntity living) {
		super.func_184548_a(living);
		customPotionEffects.forEach(living::func_195064_c);
	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(Items.field_151032_g);
	}
}
