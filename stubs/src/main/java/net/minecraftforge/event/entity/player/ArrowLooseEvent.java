// Stand-in for Forge 31 (see README.md): a player lets an arrow go after some ticks of charge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class ArrowLooseEvent extends PlayerEvent {
	private int charge;

	public ArrowLooseEvent(PlayerEntity player, int charge) {
		super(player);
		this.charge = charge;
	}

	public int getCharge() {
		return charge;
	}

	public void setCharge(int charge) {
		this.charge = charge;
	}
}
