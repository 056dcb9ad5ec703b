// Stand-in for Minecraft 1.15.2 (see README.md): a living entity: health, effects, stuck arrows and item use.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> activePotions = new HashMap<>();
	private float health = 20;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int itemInUseCount;
	private Hand activeHand = Hand.MAIN_HAND;

	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	// Starts using the held stack for as long as its use duration.
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			activeItemStack = stack;
			itemInUseCount = stack.func_77988_m();
			activeHand = hand;
		}
	}

	// Releases the stack in use, as letting go of the use key does.
	public void stopActiveHand() {
		if (func_184587_cr()) {
			activeItemStack.onPlayerStoppedUsing(field_70170_p, this, itemInUseCount);
		}
		activeItemStack = ItemStack.field_190927_a;
		itemInUseCount = 0;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public int func_184605_cv() {
		return itemInUseCount;
	}

	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (func_184587_cr()) {
			itemInUseCount--;
		}
		if (field_70172_ad > 0) {
			field_70172_ad--;
		}
	}

	// Nothing is drawn in the stand-in.
	public void func_213334_d(Hand hand) {
	}

	// While the hurt-resistance time is over half of its 20 ticks, further damage is ignored.
	public boolean attackEntityFrom(float amount) {
		if (field_70172_ad > 10) {
			return false;
		}
		health -= amount;
		field_70172_ad = 20;
		return true;
	}

	public float getHealth() {
		return health;
	}

	public boolean func_195064_c(EffectInstance effect) {
		activePotions.put(effect.getPotion(), effect);
		return true;
	}

	public EffectInstance getActivePotionEffect(Effect potion) {
		return activePotions.get(potion);
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public boolean func_190631_cK() {
		return true;
	}
}
