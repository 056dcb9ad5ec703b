// Stand-in for Minecraft 1.15.2 (see README.md): a mob with goals.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		// Goals are registered whatever the world here, while Minecraft registers them only on the
		// server side.
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	protected int func_70693_a(PlayerEntity player) {
		return 0;
	}
}
