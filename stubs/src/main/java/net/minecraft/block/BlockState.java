// Stand-in for Minecraft 1.15.2 (see README.md): a block's state, of which only the block is read.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
