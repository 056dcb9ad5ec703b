package net.mcreator.morebows.item;

import java.util.List;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.itemgroup.MoreBowsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MorebowsModElements.ModElement.Tag
public class BowUpgradeItem extends MorebowsModElements.ModElement {
	@ObjectHolder("morebows:bow_upgrade")
	public static final Item bow_upgrade = null;

	public BowUpgradeItem(MorebowsModElements instance) {
		super(instance, 6);
	}

	/**
	 * Each supplier builds its item only when invoked. The list ends up with three tiers for each
	 * of the fifteen kinds, 45 entries in this order. Their registry names are all distinct
	 * because each pair of id and tier differs.
	 */
	@Override
	public void initElements() {
		//item 0
        elements.items.add(() -> new BaseUpgrade(1));
        elements.items.add(() -> new BaseUpgrade(2));
        elements.items.add(() -> new BaseUpgrade(3));
        
        //item 1
        elements.items.add(() -> new DamageUpgrade(1));
        elements.items.add(() -> new DamageUpgrade(2));
        elements.items.add(() -> new DamageUpgrade(3));
        
        // item2
        elements.items.add(() -> new DrawSpeedUpgrade(1));
        elements.items.add(() -> new DrawSpeedUpgrade(2));
        elements.items.add(() -> new DrawSpeedUpgrade(3));
        
        // item3
        elements.items.add(() -> new ArrowSpeedUpgrade(1));
        elements.items.add(() -> new ArrowSpeedUpgrade(2));
        elements.items.add(() -> new ArrowSpeedUpgrade(3));
        
        //item4
        elements.items.add(() -> new AccuracyUpgrade(1));
        elements.items.add(() -> new AccuracyUpgrade(2));
        elements.items.add(() -> new AccuracyUpgrade(3));
        
        //item5
        elements.items.add(() -> new PiercingUpgrade(1));
        elements.items.add(() -> new PiercingUpgrade(2));
        elements.items.add(() -> new PiercingUpgrade(3));
        
        //item6
        elements.items.add(() -> new AntigravityUpgrade(1));
        elements.items.add(() -> new AntigravityUpgrade(2));
        elements.items.add(() -> new AntigravityUpgrade(3));
        
        //item7
        elements.items.add(() -> new VenomUpgrade(1));
        elements.items.add(() -> new VenomUpgrade(2));
        elements.items.add(() -> new VenomUpgrade(3));
        
        //item8
        elements.items.add(() -> new DebilitateUpgrade(1));
        elements.items.add(() -> new DebilitateUpgrade(2));
        elements.items.add(() -> new DebilitateUpgrade(3));
        
        // item9
        elements.items.add(() -> new MultishotUpgrade(1));
        elements.items.add(() -> new MultishotUpgrade(2));
        elements.items.add(() -> new MultishotUpgrade(3));
        
        //item10
        elements.items.add(() -> new ExplosiveUpgrade(1));
        elements.items.add(() -> new ExplosiveUpgrade(2));
        elements.items.add(() -> new ExplosiveUpgrade(3));
        
        //item11
        elements.items.add(() -> new UpgradesUpgrade(1));
        elements.items.add(() -> new UpgradesUpgrade(2));
        elements.items.add(() -> new UpgradesUpgrade(3));
        
        //item12
        elements.items.add(() -> new LightningUpgrade(1));
        elements.items.add(() -> new LightningUpgrade(2));
        elements.items.add(() -> new LightningUpgrade(3));
        
        //item13
        elements.items.add(() -> new DragonbreathUpgrade(1));
        elements.items.add(() -> new DragonbreathUpgrade(2));
        elements.items.add(() -> new DragonbreathUpgrade(3));
        
        //item14
        elements.items.add(() -> new SwarmUpgrade(1));
        elements.items.add(() -> new SwarmUpgrade(2));
        elements.items.add(() -> new SwarmUpgrade(3));
	}
	
	/**
	 * Maps tiers 1, 2 and 3 to I, II and III. Any other value, such as 0 or 4, yields an empty
	 * string, so names built from it just lose the numeral.
	 */
	public static String stringTier(int num) {
		switch (num) {
		case 1: return "I";
		case 2: return "II";
		case 3: return "III";
		default: return "";
		}
	}
	
	/**
	 * Returns a newly built upgrade for a modifier key, not the registered item instance. The keys
	 * match the subclasses' modifier fields except 'none' (BaseUpgrade) and 'upgrades'
	 * (UpgradesUpgrade); those fall through to null, as does any unknown key. A null key throws
	 * NullPointerException, because a switch on a String calls hashCode.
	 */
	public static ItemCustom getUpgrade(String modifer, int tier) {
        switch (modifer) {
        	case "base_damage":  return new DamageUpgrade(tier);
        	case "draw_speed":   return new DrawSpeedUpgrade(tier);
        	case "arrow_speed":  return new ArrowSpeedUpgrade(tier);
        	case "inaccuracy":   return new AccuracyUpgrade(tier);
        	case "piercing":     return new PiercingUpgrade(tier);
        	case "antigravity":  return new AntigravityUpgrade(tier);
        	case "venom":        return new VenomUpgrade(tier);
        	case "debilitate":   return new DebilitateUpgrade(tier);
        	case "multishot":    return new MultishotUpgrade(tier);
        	case "explosive":    return new ExplosiveUpgrade(tier);
        	case "lightning":    return new LightningUpgrade(tier);
        	case "dragon_breath":return new DragonbreathUpgrade(tier);
        	case "swarm":        return new SwarmUpgrade(tier);
		}
		return null;
	}
	
	/**
	 * Shared base for every upgrade kind. Its instance fields are assigned by subclass
	 * constructors after super returns, so they hold their final values only once the subclass
	 * constructor has finished. Until then the strings are null and the numbers zero.
	 */
	public static class ItemCustom extends Item  {
		String type;
        int tier;
        int op;
        float amount;
        String modifier;
        int upgradeID;
        static int maxTier = 3;
        
        /**
         * Defaults read by the fly-particle hooks, which scale them per call. For example,
         * ExplosiveUpgrade passes count 3 and spread 0.03, and AntigravityUpgrade halves both
         * spread and speed to 0.005.
         */
        int particle_num = 1;
        double particle_radius = 0.01;
        double particle_speed = 0.01;
        /**
         * Static, so one value is shared by all upgrade instances; it is prefixed to info on the
         * tooltip line.
         */
        static String colorCode = "§7";
        String info = "";
		
        public ItemCustom(int tier, int stacksize) {
	        // The first builder call puts the item in the mod's creative tab and the second caps
	        // the stack at stacksize: 64 for BaseUpgrade and 1 for every other kind.
	        super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200917_a(stacksize));
	        this.tier = tier;
        }
        
        // registry name is "bow_upgrade_" + two-digit upgrade id + tier
        public void setRegName() {
        	// Must run after upgradeID and tier are set, which is why each subclass constructor
        	// calls it only after assigning upgradeID. Example: id 3 and tier 2 give '32', padded
        	// to '032', so 'bow_upgrade_032'. Id 10 and tier 1 give '101' with no padding.
        	String id = String.valueOf(upgradeID) + String.valueOf(tier);
        	if (upgradeID < 10) { id = "0" + id; }
        	setRegistryName("bow_upgrade_" + id);
        }
        
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
        	// Keeps whatever lines the parent adds, then appends exactly one line: info with the
        	// colour prefix in front.
        	super.func_77624_a(itemstack, world, list, flag);
        	list.add(new StringTextComponent(colorCode+info));
        }
        
        @Override
        public String toString() {
        	// For a tier-2 DamageUpgrade this gives 'Damage II'. Unlike the display name, it omits
        	// the word Upgrade.
        	return type + " " + BowUpgradeItem.stringTier(tier);
        }
        
		/**
		 * This and the next two overrides return fixed values that ignore the stack, the block and
		 * the tier.
		 */
		public int func_77619_b() {
			return 0;
		}
		
		public int func_77626_a(ItemStack itemstack) {
	         return 0;
	    }
		
		public float func_150893_a(ItemStack stack, BlockState blockState) {
			return 1;
		}
		
		public ITextComponent func_200295_i(ItemStack stack) {
			// Built from fields rather than a translation key, e.g. 'Arrow Speed Upgrade III'.
			// Every stack of the same item gets the same text.
			String displayName = this.type + " Upgrade " + BowUpgradeItem.stringTier(this.tier);
			return new StringTextComponent(displayName);
		}
		
		public ITextComponent func_200296_o() {
			// Delegates to the per-stack name with a fixed stack, so both name methods return
			// identical text.
			return this.func_200295_i(ItemStack.field_190927_a);
		}
		
		public int getTier() {
			return tier;
		}
		
		/**
		 * Empty defaults, so callers may invoke these on any upgrade; only subclasses that
		 * override one produce a sound or particles.
		 */
		public void onLooseSound(World world, double x, double y, double z, float arrowspeed) {}
		public void onHitSound(World world, double x, double y, double z) {}
		public void onFlyParticles(World world, double x, double y, double z) {}
	}
	
	//item 0
	public static class BaseUpgrade extends ItemCustom {
		/**
		 * The only stackable kind, holding 64. Its modifier is 'none' with amount 0, and
		 * getUpgrade has no case for 'none', so it cannot be rebuilt from its key.
		 */
		public BaseUpgrade(int tier) {
			super(tier, 64);
			this.type = "Base";
			this.modifier = "none";
			this.op = 0;
			this.amount = 0;
			this.upgradeID = 0;
			this.setRegName();
			this.info = "Crafting ingredient for other bow upgrades";
        }
	}
    
	//item 1
	public static class DamageUpgrade extends ItemCustom {
		public DamageUpgrade(int tier) {
			super(tier, 1);
			this.type = "Damage";
			this.modifier = "base_damage";
			this.op = 0;
			this.amount = 1.5f;
			this.upgradeID = 1;
			this.setRegName();
			this.info = "+1.5 damage";
        }
		
		public void onHitSound(World world, double x, double y, double z) {
			// Looks up the vanilla sound from the Forge registry by id and plays it at the hit
			// point with volume 2.0 and pitch 10.
			world.func_184148_a(null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), 
					SoundCategory.NEUTRAL, 2.0f, 10f);
		}
	}
	
	//item 2
	public static class DrawSpeedUpgrade extends ItemCustom {
		public DrawSpeedUpgrade(int tier) {
			super(tier, 1);
			this.type = "Draw Speed";
			this.modifier = "draw_speed";
			this.op = 0;
			// Stored as -5, while info is fixed text that is not computed from amount.
			this.amount = -5;
			this.upgradeID = 2;
			this.setRegName();
			this.info = "+25% draw speed";
        }
	}
	
	//item 3
	public static class ArrowSpeedUpgrade extends ItemCustom {
		public ArrowSpeedUpgrade(int tier) {
			super(tier, 1);
			this.type = "Arrow Speed";
			this.modifier = "arrow_speed";
			this.op = 0;
			this.amount = .25f;
			this.upgradeID = 3;
			this.setRegName();
			this.info = "+25% arrow speed";
        }
		
		 public void onLooseSound(World world, double x, double y, double z, float arrowspeed) {
			 // Silent for speeds below 1.1. Otherwise the volume is half the speed, so a speed of
			 // 3.0 plays at volume 1.5 and pitch 100.
			 if (arrowspeed < 1.1f) { return; }
			 world.func_184148_a(null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), 
					SoundCategory.NEUTRAL, 1f * arrowspeed/2.0f, 100f);
		 }
		 
		 /**
		  * The cast requires a server-side world; any other World throws ClassCastException.
		  * Spread is halved to 0.005 per axis and speed doubled to 0.02.
		  */
		 public void onFlyParticles(World world, double x, double y, double z) {
			 ((ServerWorld)world).func_195598_a(ParticleTypes.field_197629_v,
			    	x, y, z, particle_num, 
			    	particle_radius/2, particle_radius/2, particle_radius/2, particle_speed * 2);
		 }
	}
	
	//item 4
	public static class AccuracyUpgrade extends ItemCustom {
		public AccuracyUpgrade(int tier) {
			super(tier, 1);
			this.type = "Accuracy";
			// The key names the opposite quantity, so the amount is negative (-0.33); the '+30%'
			// text in info is written by hand.
			this.modifier = "inaccuracy";
			this.op = 0;
			this.amount = -.33f;
			this.upgradeID = 4;
			this.setRegName();
			this.info = "+30% accuracy";
        }
	}
	
	//item 5
	public static class PiercingUpgrade extends ItemCustom {
		public PiercingUpgrade(int tier) {
			super(tier, 1);
			this.type = "Piercing";
			this.modifier = "piercing";
			this.op = 0;
			this.amount = 1f;
			this.upgradeID = 5;
			this.setRegName();
			this.info = "+1 mob";
        }
		
		public void onHitSound(World world, double x, double y, double z) {
			// Plays the same sound five times at one spot, so five copies overlap.
			for (int i = 0; i < 5; ++i) {
				world.func_184148_a(null, x, y, z, 
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.place")), 
						SoundCategory.NEUTRAL, 2.0f, 10f);
			}
		}
	}
	
	//item 6
	public static class AntigravityUpgrade extends ItemCustom {
		public AntigravityUpgrade(int tier) {
			super(tier, 1);
			this.type = "Anti-gravity";
			this.modifier = "antigravity";
			this.op = 0;
			// Evaluates to 2.0.
			this.amount = .02f * 100f;
			this.upgradeID = 6;
			this.setRegName();
			this.info = "+50% gravitional resistance";
        }
		
	    /**
	     * Plays on every shot; unlike ArrowSpeedUpgrade it ignores arrowspeed.
	     */
	    public void onLooseSound(World world, double x, double y, double z, float arrowspeed) {
	    	world.func_184148_a(null, x, y, z, 
	    			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), 
	    			SoundCategory.NEUTRAL, 2f, 1f);
	    }
	    
		/**
		 * Halves both spread and speed, giving 0.005 for each.
		 */
		public void onFlyParticles(World world, double x, double y, double z) {
		    	((ServerWorld)world).func_195598_a(ParticleTypes.field_197624_q,
		    			x, y, z, particle_num, 
		    			particle_radius/2, particle_radius/2, particle_radius/2, particle_speed/2);
		}
	}
	
	//item 7
	public static class VenomUpgrade extends ItemCustom {
		public VenomUpgrade(int tier) {
			super(tier, 1);
			this.type = "Venom";
			this.modifier = "venom";
			this.op = 0;
			this.amount = 1f;
			this.upgradeID = 7;
			this.setRegName();
			this.info = "+I poison, wither, nausea";
        }
		
	    public void onHitSound(World world, double x, double y, double z) {
			world.func_184148_a(null, x, y, z, 
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 
					SoundCategory.NEUTRAL, 2f, 1f);
	    }
	    
	    /**
	     * Uses the defaults unscaled: one particle, spread 0.01, speed 0.01.
	     */
	    public void onFlyParticles(World world, double x, double y, double z) {
	    	((ServerWorld)world).func_195598_a(ParticleTypes.field_218421_R,
	    			x, y, z, particle_num, 
	    			particle_radius, particle_radius, particle_radius, particle_speed);
	    }
	}
	
	//item 8
	public static class DebilitateUpgrade extends ItemCustom {
		public DebilitateUpgrade(int tier) {
			super(tier, 1);
			this.type = "Debilitation";
			this.modifier = "debilitate";
			this.op = 0;
			this.amount = 1f;
			this.upgradeID = 8;
			this.setRegName();
			this.info = "+I slowness, weakness, mining fatigue";
        }
		
		/**
		 * Volume 0.25, a quarter of the hit-sound volumes used by Damage, Piercing and Venom.
		 */
		public void onHitSound(World world, double x, double y, double z) {
	    	world.func_184148_a(null, x, y, z,
	    			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), 
	    			SoundCategory.NEUTRAL, 0.25f, 5f);
		}
		
	    /**
	     * particle_num / 2 is integer division, so with the default of 1 the count passed is 0.
	     */
	    public void onFlyParticles(World world, double x, double y, double z) {
	    	((ServerWorld)world).func_195598_a(ParticleTypes.field_203219_V,
	    			x, y, z, particle_num / 2, 
	    			particle_radius, particle_radius, particle_radius, particle_speed);
	    }
	}
	
	//item 9
	public static class MultishotUpgrade extends ItemCustom {
		public MultishotUpgrade(int tier) {
			super(tier, 1);
			this.type = "Multi-Shot";
			this.modifier = "multishot";
			this.op = 0;
			this.amount = 1f;
			this.upgradeID = 9;
			this.setRegName();
			this.info = "+1 arrow";
        }
	}
	
	// item 10
	public static class ExplosiveUpgrade extends ItemCustom {
		public ExplosiveUpgrade(int tier) {
			super(tier, 1);
			this.type = "Explosive";
			this.modifier = "explosive";
			this.op = 0;
			this.amount = 2f;
			this.upgradeID = 10;
			this.setRegName();
			this.info = "+2 blast power";
        }
		
		/**
		 * Plays on every shot regardless of arrowspeed, at volume and pitch 1.
		 */
		public void onLooseSound(World world, double x, double y, double z, float arrowspeed) {
			world.func_184148_a(null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")), 
					SoundCategory.NEUTRAL, 1f, 1f);
		}
		
	    /**
	     * Triples the count and spread, giving count 3 and spread 0.03, with speed left at 0.01.
	     */
	    public void onFlyParticles(World world, double x, double y, double z) {
	    	((ServerWorld)world).func_195598_a(ParticleTypes.field_197601_L,
	    			x, y, z, particle_num * 3, 
	    			particle_radius*3, particle_radius*3, particle_radius*3, particle_speed);
	    }
	}
	
	//item 11
	public static class UpgradesUpgrade extends ItemCustom {
		/**
		 * Its modifier 'upgrades' has no case in getUpgrade, so getUpgrade returns null for it.
		 */
		public UpgradesUpgrade(int tier) {
			super(tier, 1);
			this.type = "Capacity";
			this.modifier = "upgrades";
			this.op = 0;
			this.amount = 3f;
			this.upgradeID = 11;
			this.setRegName();
			this.info = "+3 potential upgrades";
        }
	}
	
	//item 12
	public static class LightningUpgrade extends ItemCustom {
		public LightningUpgrade(int tier) {
			super(tier, 1);
			this.type = "Lightning";
			this.modifier = "lightning";
			this.op = 0;
			this.amount = 1f;
			this.upgradeID = 12;
			this.setRegName();
			this.info = "+1 bolt";
        }
		
	    /**
	     * Plays on every shot at volume 0.5 and pitch 5.
	     */
	    public void onLooseSound(World world, double x, double y, double z, float arrowspeed) {
	    	world.func_184148_a(null, x, y, z,
	    			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.thunder")), 
	    			SoundCategory.NEUTRAL, 0.5f, 5f);
	    }
	    
	    public void onFlyParticles(World world, double x, double y, double z) {
	    	((ServerWorld)world).func_195598_a(ParticleTypes.field_205167_W,
	    			x, y, z, particle_num, 
	    			particle_radius, particle_radius, particle_radius, particle_speed);
	    }
	}
	
	//item 13
	public static class DragonbreathUpgrade extends ItemCustom {
		public DragonbreathUpgrade(int tier) {
			super(tier, 1);
			this.type = "Dragon Breath";
			this.modifier = "dragon_breath";
			this.op = 0;
			this.amount = 1f;
			this.upgradeID = 13;
			this.setRegName();
			this.info = "+1 radius";
        }
		
	    public void onLooseSound(World world, double x, double y, double z, float arrowspeed) {
	    	world.func_184148_a(null, x, y, z,
	    			ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.shoot")), 
	    			SoundCategory.NEUTRAL, 1f, 1f);
	    }

		/**
		 * Same tripling as ExplosiveUpgrade: count 3, spread 0.03, speed 0.01.
		 */
		public void onFlyParticles(World world, double x, double y, double z) {
	    	((ServerWorld)world).func_195598_a(ParticleTypes.field_197616_i,
	    			x, y, z, particle_num * 3, 
	    			particle_radius*3, particle_radius*3, particle_radius*3, particle_speed);
		}
	}
	
	//item 14
	public static class SwarmUpgrade extends ItemCustom {
		/**
		 * amount 2 and the '+2 bees' text are set separately, so changing one does not update the
		 * other.
		 */
		public SwarmUpgrade(int tier) {
			super(tier, 1);
			this.type = "Swarm";
			this.modifier = "swarm";
			this.op = 0;
			this.amount = 2f;
			this.upgradeID = 14;
			this.setRegName();
			this.info = "+2 bees";
        }
		
	    /**
	     * Default count, spread and speed, unscaled.
	     */
	    public void onFlyParticles(World world, double x, double y, double z) {
	    	((ServerWorld)world).func_195598_a(ParticleTypes.field_218420_D,
	    			x, y, z, particle_num, 
	    			particle_radius, particle_radius, particle_radius, particle_speed);
	    }
	}

}
