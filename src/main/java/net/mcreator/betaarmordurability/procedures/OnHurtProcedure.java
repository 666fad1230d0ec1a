/*
 * Adds extra armour wear on top of ordinary damage: each LivingHurtEvent goes through a chain of
 * damage-type tests that picks which worn armour slots lose durability and which enchantment
 * softens the loss. For each chosen slot the hurt amount is divided by one plus that enchantment's
 * level, truncated to an int, and passed to the stack's m_220157_. When that call returns true,
 * the stack is shrunk by one and its damage value set to zero. The whole chain is skipped while
 * BetaArmorDurabilityModVariables.Enabled is false. Both execute entry points funnel into the
 * private overload, where every decision is made.
 */
package net.mcreator.betaarmordurability.procedures;

import javax.annotation.Nullable;

import net.mcreator.betaarmordurability.network.BetaArmorDurabilityModVariables;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Has no bus argument, so it registers on the default Forge event bus, and the static handler
 * below is found without manual registration.
 */
@Mod.EventBusSubscriber
public class OnHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The entity must be non-null because it supplies the level passed down. The float amount
		// is widened to double for the shared execute signature.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event and otherwise
	 * behaves the same as the event path.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	/**
	 * The tests run top to bottom and the first match decides. A source carrying several of the
	 * listed types is therefore handled by the earliest branch that accepts it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		// A null source or entity ends the call before anything is read.
		if (damagesource == null || entity == null)
			return;
		// This is the shared global switch. When it is false, no armour is touched at all.
		if ((BetaArmorDurabilityModVariables.Enabled)) {
			// Sources of type f_268565_ or f_268448_ fail here and skip every inner test. They go
			// to the final else, which wears all four slots against Enchantments.f_44968_.
			if ((!damagesource.m_276093_(DamageTypes.f_268565_) && !damagesource.m_276093_(DamageTypes.f_268448_))) {
				// Both this type and the next wear all four slots, with Enchantments.f_44966_ as
				// the divisor.
				if ((damagesource.m_276093_(DamageTypes.f_268546_))) {
					{
						// Non-living entities get f_41583_ for every slot lookup. The slot is
						// looked up again inside the formula, so the enchantment level is read
						// from the same piece that takes the wear.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						// Worked example: an amount of 7.0 with enchantment level 2 gives 7 * (1.0
						// / 3) = 2.33, truncated to 2. Level 0 passes the amount through
						// unchanged. Any amount below level + 1 truncates to 0. The 1.0 literal
						// keeps the division in double arithmetic, so it is not integer division.
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							// On a true result the stack loses one item and its damage value is
							// reset. A stack of more than one therefore continues with an
							// undamaged item, while a single item leaves the stack empty.
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						// Each slot gets its own random source and wears independently, so one hit
						// can affect any subset of the four pieces.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				} else if ((damagesource.m_276093_(DamageTypes.f_268631_))) {
					{
						// Reached for f_268631_ sources. The slots and enchantment match the
						// branch above, so the two types wear armour identically.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				} else if ((damagesource.m_276093_(DamageTypes.f_268739_))) {
					{
						// f_268739_ sources follow the same four-slot pattern but divide by the
						// level of Enchantments.f_44969_.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44969_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44969_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44969_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44969_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				} else if ((!damagesource.m_276093_(DamageTypes.f_268671_) && !damagesource.m_276093_(DamageTypes.f_268669_) && !damagesource.m_276093_(DamageTypes.f_268434_))) {
					// Reached only when none of f_268671_, f_268669_ or f_268434_ matched, since
					// those three go to the boots-only branch further down. Sources of f_268513_,
					// f_268526_ or f_268576_ fail this test and wear only the helmet.
					if ((!damagesource.m_276093_(DamageTypes.f_268513_) && !damagesource.m_276093_(DamageTypes.f_268526_) && !damagesource.m_276093_(DamageTypes.f_268576_))) {
						// f_268469_ wears a single slot. Every other remaining type, apart from
						// the four excluded below, wears all four slots using
						// Enchantments.f_44986_.
						if ((damagesource.m_276093_(DamageTypes.f_268469_))) {
							{
								// Leggings take the wear, scaled by the chestplate's enchantment level
								ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
								// Example: an amount of 4.0 with the chestplate at level 1 of
								// Enchantments.f_44986_ gives int(4 * 0.5) = 2 applied to the
								// leggings. The leggings' own enchantments play no part here.
								if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1)))),
										RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
						} else if ((!damagesource.m_276093_(DamageTypes.f_268722_) && !damagesource.m_276093_(DamageTypes.f_268444_) && !damagesource.m_276093_(DamageTypes.f_268441_)
								&& !damagesource.m_276093_(DamageTypes.f_268493_))) {
							{
								// Types f_268722_, f_268444_, f_268441_ and f_268493_ fail the
								// test above and cause no wear at all, because this chain has no
								// else.
								ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
								if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1)))),
										RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
								if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1)))),
										RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
								if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1)))),
										RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							{
								ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
								if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1)))),
										RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
						}
					} else {
						{
							// Helmet-only wear for f_268513_, f_268526_ and f_268576_, scaled by
							// the helmet's own level of Enchantments.f_44986_.
							ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
							if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1)))),
									RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
					}
				} else {
					{
						// Boots-only wear for f_268671_, f_268669_ and f_268434_, divided by one
						// plus the boots' level of Enchantments.f_44967_.
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44967_) + 1)))),
								RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			} else {
				{
					// Reached for f_268565_ and f_268448_ sources. They are tested first, so they
					// take precedence over every type below, and all four pieces wear against
					// Enchantments.f_44968_.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
					if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44968_) + 1)))),
							RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
					if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44968_) + 1)))),
							RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
					if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44968_) + 1)))),
							RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
					if (_ist.m_220157_(((int) (amount * (1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44968_) + 1)))),
							RandomSource.m_216327_(), null)) {
						// As in every branch, the damage value is reset after shrinking, so any
						// remaining item in the stack starts from zero damage.
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}
