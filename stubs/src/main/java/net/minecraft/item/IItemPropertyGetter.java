// Stand-in for Minecraft 1.15.2 (see README.md): a value the item's model reads.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
	float call(ItemStack stack, World world, LivingEntity entity);
}
