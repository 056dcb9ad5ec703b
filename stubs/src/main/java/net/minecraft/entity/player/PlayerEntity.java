// Stand-in for Minecraft 1.15.2 (see README.md): a player with an inventory, abilities and statistics.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.stats.Stat;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final Map<Stat<?>, Integer> stats = new HashMap<>();

	public PlayerEntity(World world) {
		super(null, world);
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.mainInventory.get(field_71071_by.currentItem) : field_71071_by.offHandInventory.get(0);
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		(hand == Hand.MAIN_HAND ? field_71071_by.mainInventory : field_71071_by.offHandInventory).set(hand == Hand.MAIN_HAND ? field_71071_by.currentItem : 0, stack);
	}

	/**
	 * Only the two hands and then the main inventory are searched here.
	 */
	public ItemStack func_213356_f(ItemStack shootable) {
		if (!(shootable.func_77973_b() instanceof ShootableItem)) {
			return ItemStack.field_190927_a;
		}
		Predicate<ItemStack> ammo = ((ShootableItem) shootable.func_77973_b()).func_220004_b();
		for (Hand hand : Hand.values()) {
			if (ammo.test(func_184586_b(hand))) {
				return func_184586_b(hand);
			}
		}
		for (ItemStack stack : field_71071_by.mainInventory) {
			if (ammo.test(stack)) {
				return stack;
			}
		}
		return field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151032_g) : ItemStack.field_190927_a;
	}

	public void func_71029_a(Stat<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	/**
	 * Fixed at the standing 1.62 here; Minecraft lowers it when sneaking or swimming.
	 */
	@Override
	public float func_70047_e() {
		return 1.62f;
	}
}
