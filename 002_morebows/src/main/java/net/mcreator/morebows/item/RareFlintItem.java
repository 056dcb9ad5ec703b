/*
 * Adds a stackable item, rare_flint, and makes it an occasional extra harvest drop. initElements
 * queues a supplier rather than an item, so ItemCustom is built only when the element list is
 * consumed. Building it sets the registry name and hooks blockDrop onto the Forge event bus, so no
 * drops happen before then. blockDrop puts the holder field rare_flint into the drop list, so that
 * holder must already be filled when harvest events arrive.
 */
package net.mcreator.morebows.item;

import java.util.List;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.itemgroup.MoreBowsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

@MorebowsModElements.ModElement.Tag
public class RareFlintItem extends MorebowsModElements.ModElement {
	@ObjectHolder("morebows:rare_flint")
	public static final Item rare_flint = null;

	public RareFlintItem(MorebowsModElements instance) {
		super(instance, 12);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200917_a(64));
			setRegistryName("rare_flint");
			// The method reference hooks the static handler directly, independent of the instance
			// registration on the next line.
			MinecraftForge.EVENT_BUS.addListener(ItemCustom::blockDrop);
			MinecraftForge.EVENT_BUS.register(this);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack stack, BlockState blockState) {
			return 1.0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Added after the superclass call, so this line comes after any default tooltip lines.
			list.add(new StringTextComponent("Rare drop from gravel"));
		}

		@SubscribeEvent
		public static void blockDrop(BlockEvent.HarvestDropsEvent event) {
			// Silk-touch harvests return before the block check and random draw.
			if (event.isSilkTouching()) {
				return;
			}
			// Only gravel drops it, on one harvest in 20.
			if (event.getState().func_177230_c() != Blocks.field_150351_n || field_77697_d.nextInt(20) != 0) {
				return;
			}
			// Appends to the existing drops instead of replacing them, so the block's normal drop
			// is kept.
			event.getDrops().add(new ItemStack(rare_flint, 1));
		}
	}
}
