// Stand-in for Forge 31 (see README.md): a projectile hit something; canceling stops the hit.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.Event;

public class ProjectileImpactEvent extends Event {
	private final Entity entity;
	private final RayTraceResult ray;

	public ProjectileImpactEvent(Entity entity, RayTraceResult ray) {
		this.entity = entity;
		this.ray = ray;
	}

	public Entity getEntity() {
		return entity;
	}

	public RayTraceResult getRayTraceResult() {
		return ray;
	}

	public static class Arrow extends ProjectileImpactEvent {
		private final AbstractArrowEntity arrow;

		public Arrow(AbstractArrowEntity arrow, RayTraceResult ray) {
			super(arrow, ray);
			this.arrow = arrow;
		}

		public AbstractArrowEntity getArrow() {
			return arrow;
		}
	}
}
