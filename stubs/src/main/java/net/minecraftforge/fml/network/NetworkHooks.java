// Stand-in for Forge 31 (see README.md).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Forge wraps this message in a vanilla channel packet; this stub returns the message
		// itself.
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
