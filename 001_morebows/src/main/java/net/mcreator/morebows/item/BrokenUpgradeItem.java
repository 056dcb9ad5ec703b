/*
 * Registers one stackable broken-upgrade item and hooks loot-table loading so that three vanilla
 * chest tables gain an extra pool. The element registers itself with the Forge event bus, and the
 * item constructor registers itself and also adds lootLoad as a listener. When a table whose name
 * matches loads, lootLoad appends a pool built by getInjectPool; that pool's only entry points to
 * a mod loot table holding the actual drops.
 */
package net.mcreator.morebows.item;

import java.util.List;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.itemgroup.MoreBowsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

@MorebowsModElements.ModElement.Tag
public class BrokenUpgradeItem extends MorebowsModElements.ModElement{
	@ObjectHolder("morebows:broken_upgrade")
	public static final Item broken_upgrade = null;
	public BrokenUpgradeItem(MorebowsModElements instance){
		super(instance, 9);
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements(){
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item{
		public ItemCustom(){
			super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200917_a(64));
			setRegistryName("broken_upgrade");
			// The listener is attached only when this constructor runs, which happens when the
			// supplier queued in initElements is called; tables loaded before that are not seen.
			MinecraftForge.EVENT_BUS.addListener(ItemCustom::lootLoad);
			MinecraftForge.EVENT_BUS.register(this);
		}
		public int func_77619_b(){
			return 0;
		}
		public int func_77626_a(ItemStack itemstack){
			return 0;
		}
		public float func_150893_a(ItemStack stack, BlockState blockState){
			return 1;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag){
			super.func_77624_a(itemstack, world, list, flag);
			// Fixed tooltip line, the same for every stack.
			list.add(new net.minecraft.util.text.StringTextComponent("\u00A77Found in loot chests. Can be repaired."));
		}



		//injects the broken upgrade pool into the listed vanilla chest loot tables
		@SubscribeEvent
		public static void lootLoad(LootTableLoadEvent evt){
			String prefix = "minecraft:chests/";
			String[] loots = {
			"pillager_outpost",
			"stronghold_corridor",
			"woodland_mansion"};


			for (String loot : loots){
				// Compares the full resource location string, e.g.
				// "minecraft:chests/woodland_mansion"; any other table, including other chest
				// tables, is left unchanged.
				if (evt.getName().toString().equals(prefix + loot)) {
					evt.getTable().addPool(getInjectPool("broken_bow_upgrade"));
				}
			}
		}

		public static LootPool getInjectPool(String entryName){
			// One entry of weight 1 with bonus rolls from 0 to 1; every injected table gets a pool
			// with the same name, "morebows_inject".
			return LootPool.func_216096_a().func_216045_a(getInjectEntry(entryName, 1)).bonusRolls(0, 1).name("morebows_inject").func_216044_b();
		}

		private static LootEntry.Builder<?> getInjectEntry(String name, int weight){
			// The entry refers to a loot table rather than to the item, so what drops is defined
			// by the data at morebows:inject/broken_bow_upgrade; this location is printed to
			// standard output on every call.
			net.minecraft.util.ResourceLocation table = new net.minecraft.util.ResourceLocation("morebows:inject/" + name);
			System.out.println(table);
			return net.minecraft.world.storage.loot.TableLootEntry.func_216171_a(table).func_216086_a(weight);
		}
	}
}
