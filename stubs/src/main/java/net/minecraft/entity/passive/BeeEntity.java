// Stand-in for Minecraft 1.15.2 (see README.md): a bee.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BeeEntity extends CreatureEntity {
	public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
		super(type, world);
	}

	public boolean func_226427_ez_() {
		return false;
	}
}
