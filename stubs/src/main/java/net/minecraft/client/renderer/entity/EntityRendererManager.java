// Stand-in for Minecraft 1.15.2 (see README.md): nothing renders.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
