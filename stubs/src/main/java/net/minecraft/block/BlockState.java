// Stand-in for Minecraft 1.15.2 (see README.md): a block's state; nothing here reads it.
package net.minecraft.block;

public class BlockState {
}
