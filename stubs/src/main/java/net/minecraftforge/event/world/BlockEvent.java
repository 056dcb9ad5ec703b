// Stand-in for Forge 31 (see README.md): events about blocks.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final BlockState state;

	public BlockEvent(BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}

	// A harvested block is about to drop these stacks, which listeners may change.
	public static class HarvestDropsEvent extends BlockEvent {
		private final List<ItemStack> drops;
		private final boolean silkTouching;

		public HarvestDropsEvent(BlockState state, List<ItemStack> drops, boolean silkTouching) {
			super(state);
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
