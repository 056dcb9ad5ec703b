/*
 * Adds a single 'broken_upgrade' item that stacks to 64 and shows a fixed grey tooltip line, and
 * injects loot into three vanilla chest tables. The item's constructor attaches lootLoad to the
 * Forge event bus. When one of those tables loads, lootLoad appends an extra pool that draws from
 * the mod's inject table, so what the pool yields is defined by that table rather than here.
 */
package net.mcreator.morebows.item;

import java.util.List;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.itemgroup.MoreBowsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.TableLootEntry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

@MorebowsModElements.ModElement.Tag
public class BrokenUpgradeItem extends MorebowsModElements.ModElement {
	@ObjectHolder("morebows:broken_upgrade")
	public static final Item broken_upgrade = null;
	
	public BrokenUpgradeItem(MorebowsModElements instance) {
		super(instance, 9);
		// Registers this element instance on the event bus as soon as it is constructed.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	
	public static class ItemCustom extends Item {
        public ItemCustom() {
            super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200917_a(64));
            setRegistryName("broken_upgrade");
            // The listener is attached only when the item is built, so no loot is injected until
            // the supplier from initElements has been invoked.
            MinecraftForge.EVENT_BUS.addListener(ItemCustom::lootLoad);
            MinecraftForge.EVENT_BUS.register(this);
        }

        @Override
        public int func_77619_b() {
            return 0;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 0;
        }

        @Override
        public float func_150893_a(ItemStack stack, BlockState blockState) {
            return 1;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add(new StringTextComponent("§7Found in loot chests. Can be repaired."));
        }
        
    	@SubscribeEvent
        public static void lootLoad(final LootTableLoadEvent evt) {
        	// Matches exact full names, e.g. 'minecraft:chests/stronghold_corridor'. Every other
        	// table is left as it is, including other stronghold chests.
        	String prefix = "minecraft:chests/";
        	String[] loots = { 
        			"pillager_outpost", "stronghold_corridor", "woodland_mansion"
        			};
        	for (String loot : loots) {
        		if (evt.getName().toString().equals(prefix+loot)) {
        			// Adds a new pool rather than editing existing ones, so the table's original
        			// loot still rolls.
        			evt.getTable().addPool(getInjectPool("broken_bow_upgrade"));
        		}
            }
        }
    	
    	//loot injection
    	public static LootPool getInjectPool(String entryName) {
            // A single entry of weight 1 pointing at morebows:inject/broken_bow_upgrade, with a
            // bonus-roll range of 0 to 1 and the pool name morebows_inject.
            return LootPool.func_216096_a().func_216045_a(getInjectEntry(entryName, 1))
                    .bonusRolls(0.0f, 1.0f).name("morebows_inject").func_216044_b();
        }

        private static LootEntry.Builder<?> getInjectEntry(String name, int weight) {
            ResourceLocation table = new ResourceLocation("morebows:inject/" + name);
            return TableLootEntry.func_216171_a(table).func_216086_a(weight);
        }
    }
}
