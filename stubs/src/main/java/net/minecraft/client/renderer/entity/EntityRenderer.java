// Stand-in for Minecraft 1.15.2 (see README.md): an entity's renderer; nothing renders.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererManager manager) {
	}
}
