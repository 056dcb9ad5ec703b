/*
 * Defines an upgradable bow whose stats are stored as floats in each bow stack's tag, together
 * with the arrows it fires and a registered custom arrow entity. An anvil listener passes a bow
 * and a BowUpgradeItem.ItemCustom to applyUpgrade, which raises one stat and its tier on a new
 * stack, and a field-of-view listener narrows the view while the bow is drawn. When the draw is
 * released, func_77615_a reads the stats through getFloat, turns the ticks held into a velocity,
 * and spawns as many arrows as the multishot stat, built by customArrowItem and customArrow, which
 * carry the antigravity, explosive and effect stats. getFloat depends on the defaults map that the
 * ItemRanged constructor fills, so an ItemRanged must be constructed before any stat is read. The
 * two shoot methods launch the registered ArrowCustomEntity type on their own, apart from the bow.
 */
package net.mcreator.morebows.item;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.mcreator.morebows.MorebowsModElements;
import net.mcreator.morebows.itemgroup.MoreBowsItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MorebowsModElements.ModElement.Tag
public class AdvancedBowItem extends MorebowsModElements.ModElement {
	/**
	 * Filled in by Forge's ObjectHolder injection with the item registered under this name; zoom
	 * compares the drawn item against it.
	 */
	@ObjectHolder("morebows:advanced_bow")
	public static final Item advanced_bow = null;
	/**
	 * Injected the same way with the entity type that initElements registers as
	 * entitybulletadvanced_bow; the renderer, the packet constructor and both shoot methods use
	 * it.
	 */
	@ObjectHolder("morebows:entitybulletadvanced_bow")
	public static final EntityType arrow = null;
	public AdvancedBowItem(MorebowsModElements instance) {
		super(instance, 4);
		// Registering the instance lets the @SubscribeEvent methods anvil and zoom receive Forge
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Items and entity types are added as suppliers, and the lambdas construct nothing until
		// they are called.
		elements.items.add(() -> new ItemRanged());
		// ArrowCustomEntity::new serves as both the normal factory and the custom client factory,
		// so the packet constructor builds the entity on the client; the registry name matches the
		// arrow holder above.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletadvanced_bow")
				.setRegistryName("entitybulletadvanced_bow"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: entities of the injected arrow type are drawn with SpriteRenderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	@SubscribeEvent
	public void anvil(AnvilUpdateEvent event) {
		// applyUpgrade returns an empty stack for every pair it rejects, so the anvil output is
		// set only for an accepted bow and upgrade.
		ItemStack output = ItemRanged.applyUpgrade(event.getLeft(), event.getRight());
		if (!output.func_190926_b()) {
			event.setOutput(output);
			// Each accepted upgrade costs 1 and consumes 1 item from the right slot.
			event.setCost(1);
			event.setMaterialCost(1);
		}
	}

	@SubscribeEvent
	public void zoom(FOVUpdateEvent event) {
		// The stack from func_184607_cu must hold advanced_bow, which also guarantees that the
		// cast to ItemRanged below succeeds.
		if (event.getEntity().func_184607_cu() != null) {
			Item thisBow = new ItemStack(advanced_bow, 1).func_77973_b();
			if (event.getEntity().func_184607_cu().func_77973_b() == thisBow) {
				PlayerEntity entity = event.getEntity();
				ItemRanged item = (ItemRanged) entity.func_184607_cu().func_77973_b();
				float mult = item.getZoom(event.getEntity());
				// At the default draw_speed of 20, a full draw multiplies the field of view by
				// about 1 - 20/150 ≈ 0.867.
				event.setNewfov(event.getFov() * mult);
			}
		}
	}
	public static class ItemRanged extends BowItem {
		/**
		 * Cap on total_tier: applyUpgrade refuses a bow that already has this many upgrades, and
		 * the tooltip prints this value as the denominator.
		 */
		static float maxUpgrades = 10;

		// pitch/yaw offsets per arrow, indexed by arrow count and spread pattern
		final float[][][][] multishotPitchYaw = { { { { 0, 0 } } },
				{ { { 0.4f, 0 }, { -0.4f, 0 } },
						{ { 0, 0.4f }, { 0, -0.4f } } },
				{ { { 0.4f, 0 }, { -0.4f, 0 }, { 0, 0 } },
						{ { 0, 0.4f }, { 0, -0.4f }, { 0, 0 } },
						{ { 0.4325f, 0.25f }, { 0.4325f, -0.25f }, { -0.4325f, 0f } } },
				{ { { 0.4325f, 0.25f }, { 0.4325f, -0.25f }, { -0.4325f, 0f }, { 0, 0 } } } };

		/**
		 * Shared by all instances and replaced on each construction. It holds every stat, each
		 * stat's _tier key and total_tier. A venom or debilitate value of -1 means no effect,
		 * because customArrow adds effects only above -1.
		 */
		private static HashMap<String, Float> defaultValues;
		/**
		 * Sets the tooltip order. Each name is a stat key and, with _tier appended, the key for
		 * that stat's upgrade level.
		 */
		public static String[] modifiers = new String[] { "arrow_speed", "draw_speed", "base_damage", "inaccuracy", "piercing", "antigravity",
				"venom", "debilitate", "multishot", "explosive" };
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(MoreBowsItemGroup.tab).func_200918_c(1536));
			setRegistryName("advanced_bow");
			defaultValues = new HashMap();
			defaultValues.put("total_tier", 0f);
			defaultValues.put("arrow_speed", 1f);
			defaultValues.put("draw_speed", 20f);
			defaultValues.put("base_damage", 3f);
			defaultValues.put("inaccuracy", 1f);
			defaultValues.put("piercing", 0f);
			defaultValues.put("antigravity", 0f);
			defaultValues.put("venom", -1f);
			defaultValues.put("debilitate", -1f);
			defaultValues.put("multishot", 1f);
			defaultValues.put("explosive", 0f);
			for (String modifier : modifiers) {
				defaultValues.put(modifier + "_tier", 0f);
			}
			// Model property giving the fraction of a full draw from 0 to 1. With draw_speed 20
			// and 10 ticks drawn, the ratio 0.5 becomes arrow_speed * (0.25 + 1) / 3; dividing by
			// arrow_speed then leaves about 0.417, whatever arrow_speed is.
			this.func_185043_a(new ResourceLocation("pull"), (stack, world, living) -> {
				if (living == null) {
					return 0f;
				}
				float chargeSpeed = getFloat(stack, "draw_speed");
				float maxArrowVel = getFloat(stack, "arrow_speed");
				// Is 0 unless the living entity's active item is some BowItem.
				float pull = (!(living.func_184607_cu().func_77973_b() instanceof BowItem)) ? 0f : (stack.func_77988_m() - living
						.func_184605_cv()) / chargeSpeed;
				pull = maxArrowVel * (pull * pull + pull * 2) / 3;
				// The curve equals arrow_speed at a ratio of 1, so the cap only matters for draws
				// longer than draw_speed ticks.
				if (pull > maxArrowVel) {
					pull = maxArrowVel;
				}
				pull /= maxArrowVel;
				return pull;
			});
			// Compares stack references, so the result is 1 only for the very stack being drawn,
			// not for an equal copy.
			this.func_185043_a(new ResourceLocation("pulling"), (stack, world, living) -> {
				return living != null && living.func_184587_cr() && living.func_184607_cu() == stack ? 1 : 0;
			});
		}
		/**
		 * Returns an empty string, which the tooltip skips, when the stat has tier 0 or
		 * BowUpgradeItem.getUpgrade finds nothing for that modifier and tier.
		 */
		private String infoFromModifier(ItemStack stack, String modifier) {
			String key = modifier + "_tier";
			int tier = (int) getFloat(stack, key);
			if (tier == 0) {
				return "";
			}
			BowUpgradeItem.ItemCustom upgrade = BowUpgradeItem.getUpgrade(modifier, tier);
			if (upgrade == null) {
				return "";
			}
			return upgrade.toString();
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Reading through getFloat also writes any missing default into this stack's tag, even
			// while building a tooltip.
			String usedUpgrades = "Upgrades " + ((int) getFloat(itemstack, "total_tier")) + "/" + ((int) maxUpgrades);
			list.add(new StringTextComponent("\u00A7a" + usedUpgrades));
			String colorCode = "\u00A79";
			for (String modifier : modifiers) {
				String info = infoFromModifier(itemstack, modifier);
				if (info.length() != 0) {
					list.add(new StringTextComponent(colorCode + info));
				}
			}
		}
		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Draw time is measured as this value minus the remaining use ticks, both in
			// func_77615_a and in getZoom.
			return 72000;
		}
		/**
		 * Runs when the draw is released. charge is the number of ticks held; the Forge loose
		 * event may change it, and a negative result cancels the shot.
		 */
		public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity playerentity = (PlayerEntity) entityLiving;
				// Either the player's field_75098_d flag or a level above 0 of the named
				// enchantment on the bow lets the shot go with no ammo found.
				boolean noAmmoNeeded = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
				ItemStack itemstack = playerentity.func_213356_f(stack);
				int charge = this.func_77626_a(stack) - timeLeft;
				charge = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, charge, !itemstack.func_190926_b() || noAmmoNeeded);
				if (charge < 0) {
					return;
				}
				if (!itemstack.func_190926_b() || noAmmoNeeded) {
					// With no ammo, the shot is allowed only through noAmmoNeeded. A new stack is
					// made so the arrow factory and the isInfinite check have one.
					if (itemstack.func_190926_b()) {
						itemstack = new ItemStack(Items.field_151032_g);
					}
					float velocity = getCurrentArrowVelocity(stack, charge);
					getFloat(stack, "draw_speed");
					float maxArrowVel = getFloat(stack, "arrow_speed");
					float inaccuracy = getFloat(stack, "inaccuracy");
					float baseDamage = getFloat(stack, "base_damage");
					byte piercing = (byte) getFloat(stack, "piercing");
					int antigrav = (int) getFloat(stack, "antigravity");
					// multishot must be 1 to 4 to index the pattern table; it defaults to 1.
					int numArrows = (int) getFloat(stack, "multishot");
					int venom = (int) getFloat(stack, "venom");
					int debilitate = (int) getFloat(stack, "debilitate");
					float explode = getFloat(stack, "explosive");
					// With the defaults, a 2-tick draw gives velocity 0.07 and fires nothing; 3
					// ticks gives about 0.1075, the shortest draw that fires.
					if (!(velocity < 0.1D)) {
						// This flag decides both the pickup status set below and whether ammo is
						// used up.
						boolean infiniteArrow = playerentity.field_71075_bZ.field_75098_d
								|| itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem) itemstack.func_77973_b()).isInfinite(itemstack, stack,
										playerentity);
						// Arrows spawn only when field_72995_K is false, while the sound and the
						// stat below run on both sides.
						if (!worldIn.field_72995_K) {
							// 2 is reduced modulo the number of patterns for the arrow count.
							// Counts 1, 2 and 4 have one, two and one patterns and use pattern 0
							// (for two arrows, pitch offsets of +0.4 and -0.4). Count 3 has three
							// patterns and uses the third, with pairs {0.4325, ±0.25} and
							// {-0.4325, 0}.
							int mode = 2;
							float[][][] modeList = multishotPitchYaw[numArrows - 1];
							mode %= modeList.length;
							float[][] angleDeltas = modeList[mode];
							// Each chosen pattern has exactly numArrows offset pairs, so
							// angleDeltas[i] stays in range.
							for (int i = 0; i < numArrows; i++) {
								// only the first arrow of a volley can be picked up
								ArrowItem arrowitem = customArrowItem(antigrav, venom, debilitate, explode, (i == 0));
								// customArrowItem's factory ignores the stack it is given, so
								// every arrow is customArrow's anonymous ArrowEntity whatever ammo
								// was found.
								AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerentity);
								abstractarrowentity = customeArrow(abstractarrowentity);
								final float pitch = playerentity.field_70125_A + angleDeltas[i][0];
								final float yaw = playerentity.field_70177_z + angleDeltas[i][1];
								// Launch speed is three times velocity, with the bow's inaccuracy
								// stat as spread.
								abstractarrowentity.func_184547_a(playerentity, pitch, yaw, 0.0F, velocity * 3.0F, inaccuracy);
								// Damage scales with draw. With the default base_damage of 3, a
								// full draw gives 3 and a half-charge draw (velocity about 0.417)
								// gives about 1.25.
								abstractarrowentity.func_70239_b(baseDamage * velocity / maxArrowVel);
								abstractarrowentity.func_213872_b(piercing);
								// This holds at least for every draw longer than draw_speed ticks,
								// where velocity is capped to arrow_speed.
								if (velocity == maxArrowVel) {
									abstractarrowentity.func_70243_d(true);
								}
								// Enchantment levels are read from the bow stack, not the ammo. A
								// level of 2 here adds 2 * 0.5 + 0.5 = 1.5 to the damage set
								// above.
								int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
								if (power > 0) {
									abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + power * 0.5D + 0.5D);
								}
								int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
								if (punch > 0) {
									abstractarrowentity.func_70240_a(punch);
								}
								if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
									abstractarrowentity.func_70015_d(100);
								}
								// This call sits inside the loop, so a three-arrow volley makes
								// three calls against the bow.
								stack.func_222118_a(1, playerentity, (breaker) -> {
									breaker.func_213334_d(playerentity.func_184600_cs());
								});
								// && binds tighter than ||, so the status is set when
								// infiniteArrow holds, or when the player flag holds and the ammo
								// is one of the two named items.
								if (infiniteArrow || playerentity.field_71075_bZ.field_75098_d
										&& (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) {
									abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
								}
								worldIn.func_217376_c(abstractarrowentity);
							}
						}
						// Pitch is 1 / (r * 0.4 + 1.2) + velocity * 0.5 with r in [0, 1); at
						// velocity 1 it lies between 1.125 and about 1.333.
						worldIn.func_184148_a(null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(),
								SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
						// Ammo is taken once per release, however many arrows multishot spawned.
						if (!infiniteArrow && !playerentity.field_71075_bZ.field_75098_d) {
							itemstack.func_190918_g(1);
							if (itemstack.func_190926_b()) {
								// An emptied ammo stack is also removed from the player's
								// field_71071_by.
								playerentity.field_71071_by.func_184437_d(itemstack);
							}
						}
						playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
					}
				}
			}
		}
		/**
		 * Stats come from the stack in the hand named by func_184600_cs. Ticks drawn are clamped
		 * to 0..draw_speed, and each tick narrows the view by 1/150: 10 ticks give 1 - 10/150 ≈
		 * 0.933.
		 */
		public float getZoom(PlayerEntity entity) {
			ItemStack stack = entity.func_184586_b(entity.func_184600_cs());
			float chargeSpeed = getFloat(stack, "draw_speed");
			getFloat(stack, "arrow_speed");
			float pull = MathHelper.func_76131_a(func_77626_a(null) - entity.func_184605_cv(), 0, chargeSpeed);
			float maxZoom = 150;
			return 1f - pull / maxZoom;
		}
		/**
		 * Uses the same curve as the pull property but is not normalised: with draw_speed 20 and
		 * arrow_speed 1.5, a 10-tick charge gives 1.5 * 1.25 / 3 = 0.625.
		 */
		public static float getCurrentArrowVelocity(ItemStack stack, int charge) {
			float chargeSpeed = getFloat(stack, "draw_speed");
			float maxArrowVel = getFloat(stack, "arrow_speed");
			float velocity = charge / chargeSpeed;
			velocity = maxArrowVel * (velocity * velocity + velocity * 2) / 3;
			if (velocity > maxArrowVel) {
				velocity = maxArrowVel;
			}
			return velocity;
		}
		/**
		 * The Forge nock event may answer first. Otherwise, with no ammo and without the player's
		 * field_75098_d flag, the draw is refused; in every other case the hand starts being used.
		 */
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			boolean hasAmmo = !playerIn.func_213356_f(itemstack).func_190926_b();
			ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, worldIn, playerIn, handIn, hasAmmo);
			if (ret != null)
				return ret;
			if (!playerIn.field_71075_bZ.field_75098_d && !hasAmmo) {
				return ActionResult.func_226251_d_(itemstack);
			} else {
				playerIn.func_184598_c(handIn);
				return ActionResult.func_226249_b_(itemstack);
			}
		}
		public Predicate<ItemStack> func_220004_b() {
			return field_220007_a;
		}
		/**
		 * Returns its argument unchanged, so the arrow from customArrowItem is spawned as built.
		 */
		public AbstractArrowEntity customeArrow(AbstractArrowEntity arrow) {
			return arrow;
		}
		// reads a stat from the stack's tag, storing the default value if it is missing
		public static float getFloat(ItemStack stack, String key) {
			if (stack.func_196082_o().func_74764_b(key)) {
				return stack.func_77978_p().func_74760_g(key);
			}
			// The key must be a stat, a _tier key or total_tier, because unboxing a missing map
			// entry throws.
			float defaultValue = defaultValues.get(key);
			stack.func_196082_o().func_74776_a(key, defaultValue);
			return defaultValue;
		}
		public static void setFloat(ItemStack stack, String key, float val) {
			stack.func_196082_o().func_74776_a(key, val);
		}
		/**
		 * Changes are written only to the stack returned by func_77946_l; bow itself gains only
		 * the defaults that getFloat stores.
		 */
		public static ItemStack applyUpgrade(ItemStack bow, ItemStack upgrade) {
			//checks
			if (!(bow.func_77973_b() instanceof ItemRanged)) {
				return ItemStack.field_190927_a;
			}
			if (!(upgrade.func_77973_b() instanceof BowUpgradeItem.ItemCustom)) {
				return ItemStack.field_190927_a;
			}

			BowUpgradeItem.ItemCustom upgradeItem = ((BowUpgradeItem.ItemCustom) upgrade.func_77973_b());
			int op = upgradeItem.op;
			String key = upgradeItem.modifier;
			// An upgrade whose modifier is none never applies.
			if (key.equals("none")) {
				return ItemStack.field_190927_a;
			}
			float amount = upgradeItem.amount;
			float tier = upgradeItem.tier;
			float bowStat = getFloat(bow, key);
			float bowStatTier = getFloat(bow, key + "_tier");
			float bowTier = getFloat(bow, "total_tier");

			//more checks
			if (bowTier >= maxUpgrades) {
				return ItemStack.field_190927_a;
			}
			// Tiers must come in order: a stat at tier 2 accepts only a tier-3 upgrade, so skipped
			// or repeated tiers are refused.
			if (tier != bowStatTier + 1) {
				return ItemStack.field_190927_a;
			}

			//operation
			if (op == 0) {
				float newBowStat = amount + bowStat;
				ItemStack newBow = bow.func_77946_l();
				setFloat(newBow, key, newBowStat);
				setFloat(newBow, key + "_tier", tier);
				setFloat(newBow, "total_tier", bowTier + 1);
				return newBow;
			}

			//yer returning an empty hand
			return ItemStack.field_190927_a;
		}
	}
	/**
	 * The shot's stats are captured by the anonymous subclass and read on impact, on every tick
	 * and when the arrow is picked up.
	 */
	public static ArrowEntity customArrow(World worldIn, LivingEntity shooter, int antigrav, int venom, int debilitate, float explode,
			boolean pickup) {
		ArrowEntity arr = new ArrowEntity(worldIn, shooter) {
			@Override
			protected void func_184549_a(RayTraceResult raytraceResultIn) {
				// The base handling runs first; then, only where field_72995_K is false and
				// explode is positive, an explosion of strength explode with Explosion.Mode.NONE
				// goes off at the arrow's position.
				super.func_184549_a(raytraceResultIn);
				if (!worldIn.field_72995_K && explode > 0f) {
					this.field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), explode, Explosion.Mode.NONE);
				}
			}
			int count = 0;
			// Each arrow keeps its own copy of antigrav and its own tick count.
			int resetCount = antigrav;
			@Override
			protected void func_184548_a(LivingEntity living) {
				living.field_70172_ad = 0;
				super.func_184548_a(living);
				living.field_70172_ad = 0;
			}
			// gravity applies only on every resetCount-th tick
			@Override
			public void func_70071_h_() {
				// With antigrav 3, ticks 1 and 2 set the no-gravity flag, and tick 3 clears it and
				// restarts the count. With antigrav 0 the flag is cleared every tick.
				super.func_70071_h_();
				count += 1;
				if (resetCount == 0) {
					count = 0;
					this.func_189654_d(false);
				} else if (count == resetCount) {
					count = 0;
					this.func_189654_d(false);
				} else {
					this.func_189654_d(true);
				}
			}
			protected ItemStack func_184550_j() {
				// Only the first arrow of a volley is created with pickup true; the others give
				// back an empty stack.
				if (pickup) {
					return new ItemStack(Items.field_151032_g);
				}
				return ItemStack.field_190927_a;
			}
			@Override
			protected void func_213868_a(EntityRayTraceResult result) {
				Entity entity = result.func_216348_a();
				if (entity instanceof LivingEntity) {
					LivingEntity living = (LivingEntity) entity;
					living.field_70172_ad = 0;
				}
				super.func_213868_a(result);
			}
		};
		// Effects last 240 ticks, with the stat as amplifier, so a stat of 0 gives amplifier 0.
		int effectTime = 240;
		if (venom > -1) {
			EffectInstance poison = new EffectInstance(Effects.field_76436_u, effectTime, venom);
			EffectInstance wither = new EffectInstance(Effects.field_82731_v, effectTime, venom);
			arr.func_184558_a(poison);
			arr.func_184558_a(wither);
		}
		if (debilitate > -1) {
			EffectInstance slowness = new EffectInstance(Effects.field_76421_d, effectTime, debilitate);
			EffectInstance weakness = new EffectInstance(Effects.field_76437_t, effectTime, debilitate);
			arr.func_184558_a(slowness);
			arr.func_184558_a(weakness);
		}
		return arr;
	}
	/**
	 * A new ArrowItem is made for each arrow, which is how only the first arrow of a volley gets
	 * pickup set.
	 */
	public static ArrowItem customArrowItem(int antigrav, int venom, int debilitate, float explode, boolean pickup) {
		return new ArrowItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
				return customArrow(worldIn, shooter, antigrav, venom, debilitate, explode, pickup);
			}
		};
	}
	/**
	 * The _interface form of OnlyIn keeps IRendersAsItem only on the client, while the class
	 * itself exists on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn path: the packet is not read, and the type comes from the injected arrow
		 * holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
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
			// NetworkHooks builds the spawn packet, so the client constructs the entity through
			// the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the hit, the target's func_85035_bI value is set one lower than before.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The entity removes itself on the first tick that ends with field_70254_i set.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's look vector at power * 2 with no spread. Sound pitch is 1 / (r *
	 * 0.5 + 1) + power / 2, so power 1 gives a pitch between about 1.17 and 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// The sound position is truncated to ints, so it can sit up to a block away from the
		// shooter.
		int x = (int) entity.func_226277_ct_();
		int y = (int) entity.func_226278_cu_();
		int z = (int) entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at the target's y plus func_70047_e minus 1.1, then raises the vertical part by 0.2 of
	 * the horizontal distance: a target 10 blocks away adds 2. Speed is 1.6 with spread 12, and
	 * the sound pitch has no power term, so it falls in (0.667, 1].
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		int x = (int) entity.func_226277_ct_();
		int y = (int) entity.func_226278_cu_();
		int z = (int) entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
