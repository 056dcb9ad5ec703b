/*
 * Adds four tiers of a configurable bow whose stats come from per-modifier tiers stored in the bow
 * stack's NBT, upgraded through an anvil handler and applied when arrows are fired. On release,
 * func_77615_a picks a spread pattern from multishotPitchYaw and calls shootArrow once per arrow;
 * shootArrow reads modifiers through getModifier, copies them onto the arrow's persistent data and
 * spawns an ArrowCustomEntity that follows that arrow each tick for antigravity and particles. On
 * impact, handleArrowHitAny reads that copied data to trigger explosions, lightning, dragon breath
 * clouds, bees and status effects. The static defaultValues map is filled by the ItemRanged
 * constructor, so every modifier lookup depends on at least one bow having been constructed.
 */
package net.mcreator.morebows.item;

import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.itemgroup.MoreBowsItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element that registers the four bow items and the follower entity type, and listens on the
 * Forge event bus for anvil, field-of-view and arrow impact events.
 */
@MorebowsModElements.ModElement.Tag
public class AdvancedBowItem extends MorebowsModElements.ModElement {
	/**
	 * These holders start as null and are filled by Forge once registry entries with matching
	 * names exist; applyUpgrade uses the tier 1 to 3 fields to build upgraded bows.
	 */
	@ObjectHolder("morebows:advanced_bow")
	public static final Item advanced_bow = null;
	@ObjectHolder("morebows:advanced_bow_1")
	public static final Item advanced_bow_1 = null;
	@ObjectHolder("morebows:advanced_bow_2")
	public static final Item advanced_bow_2 = null;
	@ObjectHolder("morebows:advanced_bow_3")
	public static final Item advanced_bow_3 = null;
	/**
	 * Entity type for ArrowCustomEntity, used by the renderer registration and by the packet
	 * constructor of that class.
	 */
	@ObjectHolder("morebows:arrow_attachment")
	public static final EntityType arrow_attachment = null;
	/**
	 * Registering this instance on the event bus is what routes the anvil, zoom and
	 * handleArrowHitAny handlers below.
	 */
	public AdvancedBowItem(MorebowsModElements instance) {
		super(instance, 4);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tiers 0 to 3 each become a separate item; the constructor picks the registry name so
		// each matches one of the holder fields above.
		elements.items.add(() -> new ItemRanged(0));
		elements.items.add(() -> new ItemRanged(1));
		elements.items.add(() -> new ItemRanged(2));
		elements.items.add(() -> new ItemRanged(3));
		// The builder name and registry name must both be "arrow_attachment" so the holder field
		// above resolves to this type.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)
				.func_206830_a("arrow_attachment").setRegistryName("arrow_attachment"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(arrow_attachment, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	@SubscribeEvent
	public void anvil(AnvilUpdateEvent event) {
		// applyUpgrade returns an empty stack for every combination it rejects, so the anvil
		// output is overridden only for a valid bow and upgrade pair, at one level and one upgrade
		// item.
		ItemStack output = ItemRanged.applyUpgrade(event.getLeft(), event.getRight());
		if (!output.func_190926_b()) {
			event.setOutput(output);
			event.setCost(1);
			event.setMaterialCost(1);
		}
	}

	@SubscribeEvent
	public void zoom(FOVUpdateEvent event) {
		// Both checks are needed before the cast below: the item from func_184607_cu may be
		// missing or belong to another item class.
		if (event.getEntity().func_184607_cu() == null || !(event.getEntity().func_184607_cu().func_77973_b() instanceof ItemRanged))
			return;
		PlayerEntity entity = event.getEntity();
		ItemStack bow = entity.func_184607_cu();
		ItemRanged item = (ItemRanged) bow.func_77973_b();
		// The multiplier from getZoom is below 1 while drawing, so the field of view narrows as
		// the draw progresses.
		float mult = item.getZoom(event.getEntity());
		event.setNewfov(event.getFov() * mult);
	}

	//Custom item class
	public static class ItemRanged extends BowItem {
		/**
		 * Cap on the sum of all modifier tiers; the constructor sets 3 + tier × 3, so tier 0
		 * allows 3 upgrades and tier 3 allows 12.
		 */
		int maxUpgrades;
		public int tier;
		//Pitch/yaw offsets per arrow count, each with one or more spread patterns.
		final float[][][][] multishotPitchYaw = {
			{{{0, 0}}},
			{{{0.4f, 0}, {-0.4f, 0}}, {{0, 0.4f}, {0, -0.4f}}},
			{{{0.4f, 0}, {-0.4f, 0}, {0, 0}}, {{0, 0.4f}, {0, -0.4f}, {0, 0}}, {{0.4325f, 0.25f}, {0.4325f, -0.25f}, {-0.4325f, 0}}},
			{{{0.4325f, 0.25f}, {0.4325f, -0.25f}, {-0.4325f, 0}, {0, 0}}}
		};

		public ItemRanged(int tier) {
			super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200918_c(1536));
			this.tier = tier;
			// Example: an advanced_bow_2 gets 3 + 2 × 3 = 9 upgrade slots.
			this.maxUpgrades = 3 + tier*3;
			if (tier > 0)
				setRegistryName("advanced_bow_" + String.valueOf(tier));
			else
				setRegistryName("advanced_bow");


			// The map is static and rebuilt by every constructor with the same values; getModifier
			// adds tier × amount to these, and handlers treat any value equal to its default as an
			// inactive modifier.
			defaultValues = new HashMap<String, Float>();
			defaultValues.put("total_tier", 0f);
			defaultValues.put("arrow_speed", 1f);
			defaultValues.put("draw_speed", 20f);
			defaultValues.put("base_damage", 3f);
			defaultValues.put("inaccuracy", 1f);
			defaultValues.put("piercing", 0f);
			defaultValues.put("antigravity", 0f);
			// Venom and debilitate default to -1 because handleArrowHitAny applies their effects
			// only above -1, so the upgraded value becomes the effect amplifier; with an amount of
			// 1, tier 1 gives amplifier 0.
			defaultValues.put("venom", -1f);
			defaultValues.put("debilitate", -1f);
			// Multishot defaults to one arrow; func_77615_a uses this value minus one to index
			// multishotPitchYaw.
			defaultValues.put("multishot", 1f);
			defaultValues.put("explosive", 0f);
			defaultValues.put("lightning", 0f);
			defaultValues.put("dragon_breath", 0f);
			defaultValues.put("swarm", 0f);

			// Reports draw progress for the model, using the same curve as getCurrentArrowVelocity
			// but divided by arrow_speed, so the result runs from 0 to 1 whatever the arrow speed.
			func_185043_a(new ResourceLocation("pull"), (stack, world, living) -> {
				if (living == null)
					return 0.0f;
				float chargeSpeed = getModifier(stack, "draw_speed");
				float maxArrowVel = getModifier(stack, "arrow_speed");

				// Pull is 0 unless the living entity's item from func_184607_cu is some BowItem;
				// otherwise it is ticks drawn divided by draw_speed.
				float pull = (!(living.func_184607_cu().func_77973_b() instanceof BowItem)) ? 0.0f
					: ((stack.func_77988_m() - living.func_184605_cv()) / chargeSpeed);
				pull = maxArrowVel * (pull * pull + pull * 2.0f) / 3.0f;
				if (pull > maxArrowVel) {
					pull = maxArrowVel;
				}
				// Example: arrow_speed 2 at half draw gives 2 × 1.25 / 3 ≈ 0.83, and dividing by 2
				// gives ≈ 0.42, the same as with arrow_speed 1.
				pull /= maxArrowVel;
				return pull;
			});
			// Reports 1 only while the entity's item from func_184607_cu is this exact stack
			// instance, so an identical stack elsewhere reports 0.
			func_185043_a(new ResourceLocation("pulling"),
				(stack, world, living) -> living != null && living.func_184587_cr()
				&& living.func_184607_cu() == stack ? 1.0f : 0.0f);
		}

		/**
		 * Returns an empty string for a modifier at tier 0 or with no matching upgrade item, which
		 * the tooltip loop uses to skip that line.
		 */
		private String infoFromModifier(ItemStack stack, String modifier) {
			int tier = getTier(stack, modifier);
			if (tier == 0)
				return "";
			BowUpgradeItem.ItemCustom upgrade = BowUpgradeItem.getUpgrade(modifier, tier);
			if (upgrade == null) return "";
			return upgrade.toString();
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Shows used slots against the cap, for example "Upgrades 2/6" on a tier 1 bow with
			// two tiers applied.
			String usedUpgrades = "Upgrades " + getTotalUpgrades(itemstack) + "/" + maxUpgrades;
			list.add(new StringTextComponent("§a" + usedUpgrades));
			String colorCode = "§9";
			// Lines follow the order of the modifiers array.
			for (String modifier : modifiers) {
				String info = this.infoFromModifier(itemstack, modifier);
				if (info.length() == 0)
					continue;
				list.add(new StringTextComponent(colorCode + info));
			}
		}

		@Override
		public ITextComponent func_200295_i(ItemStack stack) {
			// Tier 0 shows just "Advanced Bow"; higher tiers append whatever
			// BowUpgradeItem.stringTier gives for the tier.
			String displayName = "Advanced Bow";
			if (tier > 0)
				displayName += " " + BowUpgradeItem.stringTier(tier);
			return new StringTextComponent(displayName);
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		//Maximum use duration while drawing.
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// shootArrow computes the charge as this value minus the remaining time, so the charge
			// equals the ticks the bow was held.
			return 72000;
		}

		//Save all data for the modifiers on the arrow itself.
		public void addUpgradeData(ItemStack bow, AbstractArrowEntity arrow) {
			// Every modifier is written as a float under its own name, even at default values; the
			// impact handler relies on the "lightning" key being present to recognise arrows from
			// these bows.
			CompoundNBT upgrade_nbt = arrow.getPersistentData();
			for (String mod : modifiers) {
				upgrade_nbt.func_74776_a(mod, getModifier(bow, mod));
			}
		}

		//Fires a single arrow at the given pitch and yaw.
		public void shootArrow(ItemStack stack, World worldIn, PlayerEntity playerentity, int timeLeft, float pitch, float yaw) {
			float maxArrowVel = getModifier(stack, "arrow_speed");
			float inaccuracy = getModifier(stack, "inaccuracy");
			float baseDamage = getModifier(stack, "base_damage");
			// Piercing is truncated to a byte before it reaches the arrow.
			byte piercing = (byte)getModifier(stack, "piercing");

			// Ammo is not required when either the player's capability flag or the enchantment
			// check is positive.
			boolean noAmmoNeeded = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			ItemStack itemstack = playerentity.func_213356_f(stack);

			int charge = this.func_77626_a(stack) - timeLeft;
			// Forge may change the charge here, and a negative result means the shot is cancelled
			// before any arrow or ammo is used.
			charge = net.minecraftforge.event.ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, charge, !itemstack.func_190926_b() || noAmmoNeeded);
			if (charge < 0) return;

			if (!itemstack.func_190926_b() || noAmmoNeeded) {
				if (itemstack.func_190926_b()) {
					// With no ammo found but none needed, a default arrow stack stands in so the
					// code below always has an item to build from.
					itemstack = new ItemStack(Items.field_151032_g);
				}

				float velocity = getCurrentArrowVelocity(stack, charge);
				// Velocities under 0.1 fire nothing and consume no ammo, so a very short draw does
				// nothing.
				if (!(velocity < 0.1D)) {
					boolean infiniteArrow = playerentity.field_71075_bZ.field_75098_d || (itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem) (itemstack.func_77973_b())).isInfinite(itemstack, stack, playerentity));
					// The arrow, its upgrade data and its follower are created only when this
					// world flag is false; the sound and ammo handling below run either way.
					if (!worldIn.field_72995_K) {
						ArrowItem arrowitem = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
						AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerentity);
						// customeArrow returns the arrow unchanged, so this is the point to swap
						// in a different arrow entity.
						abstractarrowentity = this.customeArrow(abstractarrowentity);
						// The modifiers are copied before the follower is attached, so the
						// follower sees the data from its first tick.
						addUpgradeData(stack, abstractarrowentity);
						attachEffects(worldIn, playerentity, abstractarrowentity);
						// Launch speed is three times the curved velocity, and the inaccuracy
						// modifier is also passed on here as spread.
						abstractarrowentity.func_184547_a(playerentity, pitch, yaw, 0.0F, velocity * 3.0F, inaccuracy);
						// Damage scales with draw: base_damage 3, arrow_speed 1 and velocity 0.42
						// give 1.26, while a full draw gives the whole base damage.
						abstractarrowentity.func_70239_b(baseDamage * velocity / maxArrowVel);
						abstractarrowentity.func_213872_b(piercing);
						// Exact float equality works because getCurrentArrowVelocity assigns
						// arrow_speed itself when capping, so this holds only when the charge
						// reaches or passes draw_speed.
						if (velocity == maxArrowVel) {
							abstractarrowentity.func_70243_d(true);
						}
						int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
						if (power > 0) {
							// Adds level × 0.5 + 0.5 to the damage; level 2 adds 1.5.
							abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + power * 0.5D + 0.5D);
						}
						int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
						if (punch > 0) {
							abstractarrowentity.func_70240_a(punch);
						}
						if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
							abstractarrowentity.func_70015_d(100);
						}
						// This runs once per arrow, so a three-arrow volley makes three calls
						// against the bow stack.
						stack.func_222118_a(1, playerentity,
							(player) -> player.func_213334_d(playerentity.func_184600_cs()));
						if (infiniteArrow
							|| playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h
							|| itemstack.func_77973_b() == Items.field_185167_i)) {
							abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						}
						worldIn.func_217376_c(abstractarrowentity);
						//Sound based on currently active skills
						handleArrowLooseSounds(stack, playerentity, velocity);
					}

					worldIn.func_184148_a(null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
					// Ammo is also taken per arrow, so multishot uses one arrow item for each
					// projectile unless the shot is infinite.
					if (!infiniteArrow && !playerentity.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
						if (itemstack.func_190926_b()) {
							playerentity.field_71071_by.func_184437_d(itemstack);
						}
					}
					playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				}
			}
		}

		//Calculates arrow inaccuracy and initiates shoot for each arrow directly.
		public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
			// Only players fire; other living entities releasing the bow do nothing.
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity playerentity = (PlayerEntity) entityLiving;

				float inaccuracy = getModifier(stack, "inaccuracy");
				// The multishot value is truncated and used as count minus one into
				// multishotPitchYaw, so it must be between 1 and 4.
				int numArrows = (int)getModifier(stack, "multishot");

				// Example: counts 1, 2 and 4 have 1, 2 and 1 patterns, which wrap mode 2 to
				// pattern 0; count 3 has three patterns and keeps pattern 2, the triangle.
				int mode = 2;	//Spread pattern, wrapped to the patterns available for this arrow count
				float[][][] modeList = multishotPitchYaw[numArrows - 1];
				mode %= modeList.length;
				float[][] angleDeltas = modeList[mode];
				// Each arrow is fired with the same timeLeft, so every arrow in a volley gets the
				// same charge and velocity.
				for (int i = 0; i < numArrows; i++) {
					// Offsets are multiplied by inaccuracy, so a more accurate bow also tightens
					// the multishot spread.
					float pitch = playerentity.field_70125_A + inaccuracy * angleDeltas[i][0];
					float yaw = playerentity.field_70177_z + inaccuracy * angleDeltas[i][1];
					shootArrow(stack, worldIn, playerentity, timeLeft, pitch, yaw);
				}
			}
		}

		//Field of view multiplier while drawing the bow.
		public float getZoom(PlayerEntity entity) {
			// Reads the stack in the hand from func_184600_cs, not the active stack used by the
			// zoom handler.
			ItemStack stack = entity.func_184586_b(entity.func_184600_cs());
			float chargeSpeed = getModifier(stack, "draw_speed");
			float maxZoom = 150f;
			// Ticks drawn are clamped to draw_speed; the null argument is fine because
			// func_77626_a returns 72000 for any stack.
			float pull = MathHelper.func_76131_a(func_77626_a(null) - entity.func_184605_cv(), 0, chargeSpeed);
			// Example: draw_speed 20 at full draw gives 1 − 20 / 150 ≈ 0.87; a larger draw_speed
			// allows a stronger zoom.
			return 1.0f - (pull / maxZoom);
		}

		/**
		 * Shared curve for the arrow velocity; shootArrow uses it, and the pull property repeats
		 * it inline.
		 */
		public static float getCurrentArrowVelocity(ItemStack stack, int charge) {
			float chargeSpeed = getModifier(stack, "draw_speed");
			float maxArrowVel = getModifier(stack, "arrow_speed");
			float velocity = charge / chargeSpeed;
			// Example: draw_speed 20, arrow_speed 1, charge 10 is half the draw, 0.5, and returns
			// (0.25+1)/3 ≈ 0.42. Any charge at or past draw_speed is capped at arrow_speed.
			velocity = maxArrowVel * (velocity * velocity + velocity * 2.0F) / 3.0F;
			if (velocity > maxArrowVel) {
				velocity = maxArrowVel;
			}
			return velocity;
		}

		//Start the bow pulling
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			boolean hasAmmo = !playerIn.func_213356_f(itemstack).func_190926_b();

			// A non-null result from the Forge nock event replaces this method's own result.
			ActionResult<ItemStack> ret = net.minecraftforge.event.ForgeEventFactory.onArrowNock(itemstack, worldIn, playerIn, handIn, hasAmmo);
			if (ret != null) return ret;

			// The use starts if the capability flag is set or ammo exists; otherwise the stack is
			// returned with a failing result.
			if (!playerIn.field_71075_bZ.field_75098_d && !hasAmmo) {
				return ActionResult.func_226251_d_(itemstack);
			} else {
				playerIn.func_184598_c(handIn);
				return ActionResult.func_226249_b_(itemstack);
			}
		}

		//Ammo accepted by the bow
		@Override
		public Predicate<ItemStack> func_220004_b() {
			return field_220007_a;
		}

		/**
		 * Hook that shootArrow calls on each new arrow; it currently returns its input.
		 */
		public AbstractArrowEntity customeArrow(AbstractArrowEntity arrow) {
			return arrow;
		}
		//-----------------Main-NBT-interaction------------------

		public static int getTotalUpgrades(ItemStack stack) {
			// Counts every applied tier across all modifiers, so tier 2 of one modifier uses two
			// slots of maxUpgrades.
			int total = 0;
			for (String modifier : modifiers)
				total += getTier(stack, modifier);
			return total;
		}

		public static int getTier(ItemStack stack, String modifier) {
			CompoundNBT tag = stack.func_196082_o();
			// Tiers are stored as ints under the modifier name plus "_tier"; a missing key means
			// tier 0.
			String tierKey = modifier+"_tier";
			if (tag.func_74764_b(tierKey)) {
				return tag.func_74762_e(tierKey);
			}
			return 0;
		}

		//Current value of a modifier, derived from its stored tier.
		public static float getModifier(ItemStack stack, String modifier) {
			CompoundNBT tag = stack.func_196082_o();
			String tierKey = modifier+"_tier";
			// The modifier must be one of the keys the constructor put in, since the looked-up
			// value is unboxed to a float.
			float defaultVal = defaultValues.get(modifier);
			if (tag.func_74764_b(tierKey)) {
				int tier = tag.func_74762_e(tierKey);
				// Example: base_damage default 3 at tier 2 with an upgrade amount of 0.5 gives 3 +
				// 2 × 0.5 = 4; the upgrade item for the stored tier must exist.
				float amount = BowUpgradeItem.getUpgrade(modifier, tier).amount;
				return defaultVal + tier * amount;
			}
			return defaultVal;
		}

		public static void setTier(ItemStack stack, String modifier, int val) {
			stack.func_196082_o().func_74768_a(modifier+"_tier", val);
		}

		//Main upgrade application.
		public static ItemStack applyUpgrade(ItemStack bow, ItemStack upgrade) {
			// An empty stack is this method's "no result" value, which the anvil handler checks
			// for.
			if (!(bow.func_77973_b() instanceof ItemRanged))
				return ItemStack.field_190927_a;
			if (!(upgrade.func_77973_b() instanceof BowUpgradeItem.ItemCustom))
				return ItemStack.field_190927_a;


			BowUpgradeItem.ItemCustom upgradeItem = (BowUpgradeItem.ItemCustom)upgrade.func_77973_b();
			int op = upgradeItem.op;
			String key = upgradeItem.modifier;
			if (key.equals("none"))
				return ItemStack.field_190927_a;
			float amount = upgradeItem.amount;
			int tier = upgradeItem.tier;
			int max_upgrades = ((ItemRanged) bow.func_77973_b()).maxUpgrades;
			// Upgradepiece. Tier should be current + 1
			if (key.equals("upgrades")) {
				if (tier != ((ItemRanged)bow.func_77973_b()).tier + 1)
					return ItemStack.field_190927_a;

				ItemStack newBow = ItemStack.field_190927_a;
				switch (tier){
					case 1: newBow = new ItemStack(advanced_bow_1, 1); break;
					case 2: newBow = new ItemStack(advanced_bow_2, 1); break;
					case 3: newBow = new ItemStack(advanced_bow_3, 1); break;
					default: return ItemStack.field_190927_a;
				}
				// The old tag is carried over, so all applied modifier tiers stay on the new bow.
				newBow.func_77982_d(bow.func_77978_p());
				return newBow;
			}
			//All other upgrades when there's space available.

			float bowModifierVal = getModifier(bow, key);
			int bowStatTier = getTier(bow, key);
			int bowUpgrades = getTotalUpgrades(bow);
			//Able to apply upgrade
			if (bowUpgrades >= max_upgrades)
				return ItemStack.field_190927_a;
			// Modifier tiers are applied in order: a tier 3 upgrade needs that modifier already at
			// tier 2.
			if (tier != bowStatTier + 1)
				return ItemStack.field_190927_a;
			//Upgrade is correct tier. Save upgrade.
			if (op == 0) {
				// The copy leaves the left anvil input unchanged; only the copy gets the new tier.
				ItemStack newBow = bow.func_77946_l();
				setTier(newBow, key, tier);
				return newBow;
			}

			return ItemStack.field_190927_a;
		}

		/**
		 * The keys used for bow NBT tiers, arrow persistent data and tooltip order; "total_tier"
		 * has a default but is not in this list.
		 */
		public static String[] modifiers = {						//Internal name for each modifier
			"arrow_speed",
			"draw_speed",
			"base_damage",
			"inaccuracy",
			"piercing",
			"antigravity",
			"venom",
			"debilitate",
			"multishot",
			"explosive",
			"lightning",
			"dragon_breath",
			"swarm"
		};
		private static HashMap<String, Float> defaultValues;
	}

	//---------------Main-effects-----------------------

	//Initial effects on each loose for each arrow.
	public static void handleArrowLooseSounds(ItemStack bowStack, LivingEntity shooter, float arrowspeed) {
		double x = shooter.func_226277_ct_();
		double y = shooter.func_226278_cu_();
		double z = shooter.func_226281_cx_();
		World world = shooter.field_70170_p;

		// Plays the tier 1 upgrade's loose sound once for each modifier that differs from its
		// default, whatever its actual tier.
		for (String mod : ItemRanged.modifiers) {
			if (ItemRanged.getModifier(bowStack, mod) != ItemRanged.defaultValues.get(mod))
				BowUpgradeItem.getUpgrade(mod, 1).onLooseSound(world, x, y, z, arrowspeed);
		}
	}

	//Effect for every tick arrow's in the air
	public static void handleArrowFlyingParticles(AbstractArrowEntity arrow) {
		World world = arrow.field_70170_p;
		double x = arrow.func_226277_ct_();
		double y = arrow.func_226278_cu_();
		double z = arrow.func_226281_cx_();
		CompoundNBT data = arrow.getPersistentData();
		// Compares the values copied onto the arrow with the defaults and shows each active
		// modifier's particles once per call.
		for (String mod : ItemRanged.modifiers) {
			if (data.func_74760_g(mod) != ItemRanged.defaultValues.get(mod))
				BowUpgradeItem.getUpgrade(mod, 1).onFlyParticles(world, x, y, z);
		}

	}

	//Effects on arrow impact
	public static void handleArrowHitSounds(AbstractArrowEntity arrow, boolean living) {
		World world = arrow.field_70170_p;
		double x = arrow.func_226277_ct_();
		double y = arrow.func_226278_cu_();
		double z = arrow.func_226281_cx_();
		CompoundNBT data = arrow.getPersistentData();
		// Nothing plays unless a living entity was hit; the impact handler calls this only after
		// confirming one.
		if (!living) return;
		for (String mod : ItemRanged.modifiers) {
			if (data.func_74760_g(mod) != ItemRanged.defaultValues.get(mod))
				BowUpgradeItem.getUpgrade(mod, 1).onHitSound(world, x, y, z);
		}
	}

	//On arrow collide with wall or mob
	@SubscribeEvent
	public void handleArrowHitAny(ProjectileImpactEvent.Arrow event) {
		AbstractArrowEntity arrow = event.getArrow();
		CompoundNBT data = arrow.getPersistentData();
		// addUpgradeData always writes this key, so arrows from other bows are ignored here.
		if (!data.func_74764_b("lightning")) return;

		World world = arrow.field_70170_p;
		double x = arrow.func_226277_ct_();
		double y = arrow.func_226278_cu_();
		double z = arrow.func_226281_cx_();

		float explode = data.func_74760_g("explosive");
		// Lightning is truncated to a whole count of bolts; 2.5 gives two strikes.
		float lightning = (int)data.func_74760_g("lightning");
		float dragonbreath = data.func_74760_g("dragon_breath");
		int numbees = (int)data.func_74760_g("swarm");

		Entity entityHit = null;
		if (event.getRayTraceResult() instanceof EntityRayTraceResult) {
			EntityRayTraceResult entityRay = (EntityRayTraceResult)event.getRayTraceResult();
			entityHit = entityRay.func_216348_a();
		}

		//Explosion on arrow hit
		if (!world.field_72995_K && explode > 0.0f)
			world.func_217385_a(null, x, y, z, explode, Explosion.Mode.NONE);
		
		//Lightning strikes from above
		if (world instanceof ServerWorld && lightning > 0.0f) {
			for (int i = 0; i < lightning; i++)
				((ServerWorld) world).func_217468_a(new LightningBoltEntity(world, x, y, z, false));
		}
		
		//Dragon breath cloud
		if (!world.field_72995_K && dragonbreath > 0.0f) {
			double cloudX = x;
			double cloudY = y;
			double cloudZ = z;
			// The cloud is centred on the entity that was hit, if any, otherwise on the arrow.
			if (entityHit != null) {
				cloudX = entityHit.func_226277_ct_();
				cloudY = entityHit.func_226278_cu_();
				cloudZ = entityHit.func_226281_cx_();
			}
			AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(world, cloudX, cloudY, cloudZ);
			areaeffectcloudentity.func_195059_a(ParticleTypes.field_197616_i);
			// dragonbreath feeds the first setter directly and, truncated and times 200, the
			// second; a value of 2.7 gives 2.7 and 400.
			areaeffectcloudentity.func_184483_a(dragonbreath);
			areaeffectcloudentity.func_184486_b(200*(int)dragonbreath);
			areaeffectcloudentity.func_184487_c((2.0F * areaeffectcloudentity.func_184490_j() + 1.0F - areaeffectcloudentity.func_184490_j()) / areaeffectcloudentity.func_184489_o());
			areaeffectcloudentity.func_184496_a(new EffectInstance(Effects.field_76433_i, 1, 1));
			world.func_217379_c(2006, new BlockPos(arrow), 0);
			world.func_217376_c(areaeffectcloudentity);

		}

		//Friendly bees
		if (!world.field_72995_K && numbees > 0) {
			for (int i = 0; i < numbees; i++) {
				// Each bee is a throwaway subclass that attacks nearby living targets, spares the
				// shooter's side, and removes itself after its lifetime or when the shooter logs
				// out.
				LivingEntity entityToSpawn = new BeeEntity(EntityType.field_226289_e_, world) {
					int lifeTime = 200;
					@Override
					protected void func_184651_r() {
						// Both goals use priority 3 and are added before the inherited goals from
						// super.
						this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, false));
						this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 0, true, true, LivingEntity::func_190631_cK));
						super.func_184651_r();
					}
					@Override
					protected int func_70693_a(PlayerEntity player) { return 0; }
					@Override
					public void func_70071_h_() {
						super.func_70071_h_();
						//kill when lifetime runs out
						lifeTime--;
						// The counter starts at 200 and drops after each tick, so removal happens
						// on the 201st tick with a burst of 20 particles.
						if (lifeTime < 0) {
							((ServerWorld)this.field_70170_p).func_195598_a(ParticleTypes.field_218420_D, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 20, 0.5D, 0.5D, 0.5D, 1.0D);
							this.func_70106_y();
						}
					}
					@Override
					public void func_70106_y() {
						super.func_70106_y();
						// Off the bus once removed, so a gone bee handles no more events.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
					@Override
					public boolean func_226427_ez_() { return true; }

					@Override
					public boolean func_184191_r(Entity entityIn) {
						// Shooter, the shooter's teammates and the shooter's tamed pets count as
						// allies, so the bees do not target them. With the shooter gone from this
						// world, only the bees' own team does.
						Entity shooter = arrow.func_212360_k();
						if (super.func_184191_r(entityIn)) return true;
						if (shooter == null) return false;
						if (entityIn.equals(shooter)) return true;
						if (entityIn.func_184191_r(shooter)) return true;
						if (entityIn instanceof TameableEntity) return shooter.func_110124_au().equals(((TameableEntity)entityIn).func_184753_b());
						return false;
					}

					@SubscribeEvent
					public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
						Entity entity = event.getPlayer();
						// The arrow is captured from the enclosing handler, so each bee compares
						// against the shooter of the arrow that spawned it.
						if (entity.equals(arrow.func_212360_k())) {
							((ServerWorld)this.field_70170_p).func_195598_a(ParticleTypes.field_218420_D, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 20, 0.5D, 0.5D, 0.5D, 1.0D);
							this.func_70106_y();
						}
					}
				};
				// Registration is what lets the logout handler below receive events, until the bee is removed.
				MinecraftForge.EVENT_BUS.register(entityToSpawn);
				// Each axis gets an offset in the range −0.5 to 0.5 around the impact point.
				double spawnX = x + world.field_73012_v.nextFloat() - 0.5;
				double spawnY = y + world.field_73012_v.nextFloat() - 0.5;
				double spawnZ = z + world.field_73012_v.nextFloat() - 0.5;

				// Each bee faces a random direction between 0 and 360 degrees.
				entityToSpawn.func_70012_b(spawnX, spawnY, spawnZ, world.field_73012_v.nextFloat() * 360F, 0F);
				world.func_217376_c(entityToSpawn);
			}
		}

		//If not hit entity, return.
		if (entityHit == null) return;
		if (!(entityHit instanceof LivingEntity)) return;
		LivingEntity living = (LivingEntity)entityHit;
		
		//Give effects to mobs
		living.field_70172_ad = 0;
		int effectTime = 240;
		// Both values are truncated to ints; -1, the default, means the matching effects are
		// skipped.
		int venom = (int)data.func_74760_g("venom");
		int debilitate = (int)data.func_74760_g("debilitate");

		if (venom > -1) {
			EffectInstance poison = new EffectInstance(Effects.field_76436_u, effectTime, venom);
			EffectInstance wither = new EffectInstance(Effects.field_82731_v, effectTime, venom);
			// Nausea lasts a third as long as the others: 240 / 3 = 80 ticks.
			EffectInstance nausea = new EffectInstance(Effects.field_76431_k, effectTime/3, venom);
			living.func_195064_c(poison);
			living.func_195064_c(wither);
			living.func_195064_c(nausea);
		}
		if (debilitate > -1) {
			EffectInstance slowness = new EffectInstance(Effects.field_76421_d, effectTime, debilitate);
			EffectInstance weakness = new EffectInstance(Effects.field_76437_t, effectTime, debilitate);
			EffectInstance miningfatigue = new EffectInstance(Effects.field_76419_f, effectTime, debilitate);
			living.func_195064_c(slowness);
			living.func_195064_c(weakness);
			living.func_195064_c(miningfatigue);
		}
		// Sounds play after effects, and only for living targets.
		handleArrowHitSounds(arrow, true);
	}

	//--------------Clutter----------------------

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Set by attachEffects; while null the tick only runs the inherited behaviour.
		 */
		public AbstractArrowEntity follow;
		/**
		 * Ticks since the antigravity flag was last cleared; reset by handleAntigravity.
		 */
		int count = 0;
		double prevX = 0;
		double prevY = -100;
		double prevZ = 0;

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow_attachment, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The follower removes itself once the inherited field_70254_i flag is set.
			if (this.field_70254_i)
				this.func_70106_y();

			if (follow == null) return;
			double x = follow.func_226277_ct_();
			double y = follow.func_226278_cu_();
			double z = follow.func_226281_cx_();

			// The previous position is recorded before the move, so prevX, prevY and prevZ trail
			// one tick behind.
			prevX = this.func_226277_ct_();
			prevY = this.func_226278_cu_();
			prevZ = this.func_226281_cx_();
			this.func_70107_b(x, y, z);

			CompoundNBT data = follow.getPersistentData();
			// The antigravity step runs only when the followed arrow carries that key, which
			// addUpgradeData always writes.
			if (data.func_74764_b("antigravity"))
				handleAntigravity((int)data.func_74760_g("antigravity"));
			handleArrowFlyingParticles(follow);
		}

		/**
		 * With a resetCount of 0, func_189654_d always gets false; otherwise it gets true each
		 * tick except every resetCount-th, e.g. 3 gives true, true, false, repeating.
		 */
		private void handleAntigravity(int resetCount) {
			count++;
			if (resetCount == 0) {
				count = 0;
				follow.func_189654_d(false);
			} else {
				if (count == resetCount) {
					count = 0;
					follow.func_189654_d(false);
				}
				else
					follow.func_189654_d(true);
			}
		}
	}

	/**
	 * Creates the follower with the shooter as its owner, zero damage and zero knockback, and
	 * spawns it into the world; shootArrow calls this once per arrow.
	 */
	public static ArrowCustomEntity attachEffects(World world, LivingEntity entity, AbstractArrowEntity follow) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow_attachment, entity, world);
		entityarrow.follow = follow;
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0);
		entityarrow.func_70240_a(0);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
