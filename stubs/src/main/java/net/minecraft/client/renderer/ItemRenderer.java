// Stand-in for Minecraft 1.15.2 (see README.md): the item renderer; nothing renders.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
