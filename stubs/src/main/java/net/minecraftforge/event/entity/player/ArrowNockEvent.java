// Stand-in for Forge 31 (see README.md): a player starts drawing a bow.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;

public class ArrowNockEvent extends PlayerEvent {
	private ActionResult<ItemStack> action;

	public ArrowNockEvent(PlayerEntity player) {
		super(player);
	}

	public ActionResult<ItemStack> getAction() {
		return action;
	}

	public void setAction(ActionResult<ItemStack> action) {
		this.action = action;
	}
}
