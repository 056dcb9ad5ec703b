// Stand-in for Forge 31 (see README.md): events about blocks.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	// A harvested block is about to drop these stacks, which listeners may change.
	public static class HarvestDropsEvent extends BlockEvent {
		private final List<ItemStack> drops;
		private final boolean silkTouching;

		public HarvestDropsEvent(List<ItemStack> drops, boolean silkTouching) {
			this.drops = drops;
			this.silkTouching = silkTouching;
		}

		public List<ItemStack> getDrops() {
			return drops;
		}

		public boolean isSilkTouching() {
			return silkTouching;
		}
	}
}
