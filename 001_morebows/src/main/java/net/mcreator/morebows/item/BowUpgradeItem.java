/*
 * Defines the bow upgrade items: a shared base item class holding each upgrade's label, modifier
 * key, tier, numeric amount and numeric ID, and one subclass per upgrade kind that fills those
 * fields in its constructor. initElements queues a supplier for tiers 1 to 3 of each of the eleven
 * kinds, 33 items in all. Each subclass constructor must assign upgradeID before calling
 * setRegName, because the registry name is built from upgradeID and tier. getUpgrade maps a
 * modifier key back to a fresh upgrade item of a given tier. stringTier turns a tier into the
 * Roman numeral used in display names.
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
import net.minecraftforge.registries.ObjectHolder;

@MorebowsModElements.ModElement.Tag
public class BowUpgradeItem extends MorebowsModElements.ModElement {
	@ObjectHolder("morebows:bow_upgrade")
	public static final Item bow_upgrade = null;
	public BowUpgradeItem(MorebowsModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than instances, so each item object is only built when the
		// supplier list is consumed; items are queued grouped by kind, tiers 1 to 3 in turn.
		elements.items.add(() -> new BaseUpgrade(1));
		elements.items.add(() -> new BaseUpgrade(2));
		elements.items.add(() -> new BaseUpgrade(3));
		
		elements.items.add(() -> new DamageUpgrade(1));
		elements.items.add(() -> new DamageUpgrade(2));
		elements.items.add(() -> new DamageUpgrade(3));
		
		elements.items.add(() -> new DrawSpeedUpgrade(1));
		elements.items.add(() -> new DrawSpeedUpgrade(2));
		elements.items.add(() -> new DrawSpeedUpgrade(3));
		
		elements.items.add(() -> new ArrowSpeedUpgrade(1));
		elements.items.add(() -> new ArrowSpeedUpgrade(2));
		elements.items.add(() -> new ArrowSpeedUpgrade(3));
		
		elements.items.add(() -> new AccuracyUpgrade(1));
		elements.items.add(() -> new AccuracyUpgrade(2));
		elements.items.add(() -> new AccuracyUpgrade(3));

		elements.items.add(() -> new PiercingUpgrade(1));
		elements.items.add(() -> new PiercingUpgrade(2));
		elements.items.add(() -> new PiercingUpgrade(3));
		
		elements.items.add(() -> new AntigravityUpgrade(1));
		elements.items.add(() -> new AntigravityUpgrade(2));
		elements.items.add(() -> new AntigravityUpgrade(3));
		
		elements.items.add(() -> new VenomUpgrade(1));
		elements.items.add(() -> new VenomUpgrade(2));
		elements.items.add(() -> new VenomUpgrade(3));
		
		elements.items.add(() -> new DebilitateUpgrade(1));
		elements.items.add(() -> new DebilitateUpgrade(2));
		elements.items.add(() -> new DebilitateUpgrade(3));
		
		elements.items.add(() -> new MultishotUpgrade(1));
		elements.items.add(() -> new MultishotUpgrade(2));
		elements.items.add(() -> new MultishotUpgrade(3));
		
		elements.items.add(() -> new ExplosiveUpgrade(1));
		elements.items.add(() -> new ExplosiveUpgrade(2));
		elements.items.add(() -> new ExplosiveUpgrade(3));
		
	}
	


	/**
	 * Only tiers 1 to 3 have a numeral; any other value, such as 0 or 4, yields an empty string,
	 * so a name would end in a bare space, e.g. "Damage Upgrade ".
	 */
	public static String stringTier(int num){
		switch(num){
		case 1:
			return "I";
		case 2:
			return "II";
		case 3:
			return "III";
		default:
			return "";
		}
	}

	/**
	 * Each match builds a new item of the requested tier rather than returning a registered one.
	 * The keys are the modifier strings the subclasses assign, e.g. "base_damage" gives
	 * DamageUpgrade. The base item's key "none" and any unknown key fall to default and return
	 * null, which callers must handle.
	 */
	public static ItemCustom getUpgrade(String modifer, int tier){
		switch(modifer){
		case "base_damage":
			return new DamageUpgrade(tier);
		case "draw_speed":
			return new DrawSpeedUpgrade(tier);
		case "arrow_speed":
			return new ArrowSpeedUpgrade(tier);
		case "inaccuracy":
			return new AccuracyUpgrade(tier);
		case "piercing":
			return new PiercingUpgrade(tier);
		case "antigravity":
			return new AntigravityUpgrade(tier);
		case "venom":
			return new VenomUpgrade(tier);
		case "debilitate":
			return new DebilitateUpgrade(tier);
		case "multishot":
			return new MultishotUpgrade(tier);
		case "explosive":
			return new ExplosiveUpgrade(tier);
		default:
			return null;
		}
	}


	/**
	 * The constructor sets only the tier; every subclass then assigns type, modifier, op, amount
	 * and upgradeID, calls setRegName, and finally sets info.
	 */
	public static class ItemCustom extends Item{
		String type,
		modifier; //name of upgrade mod
		int tier,
		op,
		upgradeID; //the ID of the bow upgrade
		/**
		 * The amount is a fixed value per kind and does not change with tier here; op is 0 in
		 * every subclass shown.
		 */
		float amount;//the numeric value of upgrade
		static int maxTier = 3;

		/**
		 * Formatting prefix placed before info on the tooltip line; static, so one value is shared
		 * by every upgrade.
		 */
		static String colorCode = "\u00A77";
		/**
		 * Stays empty until a subclass sets it, in which case the tooltip line would hold only the
		 * prefix.
		 */
		String info="";
		public ItemCustom(int tier){
			super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200917_a(1));
			
			this.tier=tier;
		}
		/**
		 * IDs below 10 are zero-padded to two digits before the tier digit is appended. Example:
		 * upgradeID 2 and tier 3 give "23", then "023", so "bow_upgrade_023"; ExplosiveUpgrade (ID
		 * 10) at tier 1 gives "bow_upgrade_101". If upgradeID were still 0 when this runs, the
		 * name would be "00" plus the tier.
		 */
		public void setRegName(){//gets upgradeID, tier
			String id = String.valueOf(upgradeID)+String.valueOf(tier);
			if (upgradeID < 10) id="0"+id;

			setRegistryName("bow_upgrade_"+id);
		}

		/**
		 * Adds exactly one line after whatever the superclass adds: the prefix plus this kind's
		 * info text, identical for all three tiers.
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new net.minecraft.util.text.StringTextComponent(colorCode + info));
		}
		@Override
		public String toString(){
			// Omits the word "Upgrade" that the display name includes, e.g. "Venom III".
			return type+" "+stringTier(tier);
		}
		public int func_77619_b(){
			return 0;
		}
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}
		public float func_150893_a(ItemStack stack, BlockState blockState) {
			return 1;
		}
		/**
		 * The stack argument is ignored; the name depends only on type and tier, e.g. "Draw Speed
		 * Upgrade II".
		 */
		public ITextComponent func_200295_i(ItemStack stack){
			String displayName = type+" Upgrade "+stringTier(tier);
			
			return new net.minecraft.util.text.StringTextComponent(displayName);
		}
		/**
		 * Passes the shared empty stack, which works because the name built above never reads the
		 * stack.
		 */
		public ITextComponent func_200296_o(){
			return func_200295_i(ItemStack.field_190927_a);
		}

		public int getTier(){
			return this.tier;
		}
	}
	//Item classes here down

//0
	public static class BaseUpgrade extends ItemCustom{
		/**
		 * ID 0 gives registry names bow_upgrade_001 to bow_upgrade_003; its modifier "none" has no
		 * case in getUpgrade.
		 */
		public BaseUpgrade(int tier){
			super(tier);
			this.type = "Base";
			this.modifier = "none";
			this.op = 0;
			this.amount = 0;
			this.upgradeID = 0;

			setRegName();
			info = "Crafting ingredient for other bow upgrades";
		}
	}

//Damage
	public static class DamageUpgrade extends ItemCustom{
		public DamageUpgrade(int tier){
			super(tier);
			this.type = "Damage";
			this.modifier = "base_damage";
			this.op = 0;
			this.amount = 1;
			this.upgradeID = 1;

			setRegName();
			// The info text is fixed display text and is not computed from amount, so changing one
			// does not change the other.
			info = "+1 damage";
		}
	}

//DrawSpeed
	public static class DrawSpeedUpgrade extends ItemCustom{
		public DrawSpeedUpgrade(int tier){
			super(tier);
			this.type = "Draw Speed";
			this.modifier = "draw_speed";
			this.op = 0;
			this.amount = -5;
			this.upgradeID = 2;

			setRegName();
			info = "+25% draw speed";
		}
	}


//ArrowSpeed
	public static class ArrowSpeedUpgrade extends ItemCustom{
		public ArrowSpeedUpgrade(int tier){
			super(tier);
			this.type = "Arrow Speed";
			this.modifier = "arrow_speed";
			this.op = 0;
			this.amount = 0.25f;
			this.upgradeID = 3;

			setRegName();
			info = "+25% arrow speed";
		}
	}

//Accuracy
	public static class AccuracyUpgrade extends ItemCustom{
		public AccuracyUpgrade(int tier){
			super(tier);
			this.type = "Accuracy";
			this.modifier = "inaccuracy";
			this.op = 0;
			this.amount = -0.3f;
			this.upgradeID = 4;

			setRegName();
			info = "+30% accuracy";
		}
	}


//Piercing
	public static class PiercingUpgrade extends ItemCustom{
		public PiercingUpgrade(int tier){
			super(tier);
			this.type = "Piercing";
			this.modifier = "piercing";
			this.op = 0;
			this.amount = 1;
			this.upgradeID = 5;

			setRegName();
			info = "+1 mob";
		}
	}
//Antigravity
	public static class AntigravityUpgrade extends ItemCustom{
		public AntigravityUpgrade(int tier){
			super(tier);
			this.type = "Anti-gravity";
			this.modifier = "antigravity";
			this.op = 0;
			this.amount = 2;
			this.upgradeID = 6;

			setRegName();
			info = "+50% gravitional resistance";
		}
	}

//Venom
	public static class VenomUpgrade extends ItemCustom{
		public VenomUpgrade(int tier){
			super(tier);
			this.type = "Venom";
			this.modifier = "venom";
			this.op = 0;
			this.amount = 1;
			this.upgradeID = 7;

			setRegName();
			info = "+I poison and wither";
		}
	}

//Debilitate
	public static class DebilitateUpgrade extends ItemCustom{
		public DebilitateUpgrade(int tier){
			super(tier);
			this.type = "Debilitation";
			this.modifier = "debilitate";
			this.op = 0;
			this.amount = 1;
			this.upgradeID = 8;

			setRegName();
			info = "+I slowness and weakness";
		}
	}

//Multishot
	public static class MultishotUpgrade extends ItemCustom{
		public MultishotUpgrade(int tier){
			super(tier);
			this.type = "Multi-Shot";
			this.modifier = "multishot";
			this.op = 0;
			this.amount = 1;
			this.upgradeID = 9;

			setRegName();
			info = "+1 arrow";
		}
	}

//Explosive
	public static class ExplosiveUpgrade extends ItemCustom{
		public ExplosiveUpgrade(int tier){
			super(tier);
			this.type = "Explosive";
			this.modifier = "explosive";
			this.op = 0;
			this.amount = 2;
			// First ID that needs no zero padding in setRegName, giving bow_upgrade_101 to
			// bow_upgrade_103.
			this.upgradeID = 10;

			setRegName();

			info = "+2 blast power";
		}
	}
}
