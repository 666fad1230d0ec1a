/*
 * Loads the mod once through the host, then hurts an entity and reads back the wear on each of its
 * four armour slots, each holding a fresh stack of max damage 100. The cases fix which damage
 * types wear which pieces and how a level 3 enchantment on the piece a type reads cuts wear to a
 * quarter. They also cover when a piece breaks, what the Enabled flag does and how the public
 * execute entry point behaves. All tests share one static host and the static Enabled flag.
 */
package net.mcreator.betaarmordurability;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import host.Host;
import net.mcreator.betaarmordurability.network.BetaArmorDurabilityModVariables;
import net.mcreator.betaarmordurability.procedures.OnHurtProcedure;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

class BetaArmorDurabilityTest {
	/**
	 * Loaded once below; loading again would register every listener a second time.
	 */
	private static final Host host = new Host();

	@BeforeAll
	static void load() throws Exception {
		assertEquals("beta_armor_durability", host.load());
	}

	private static LivingEntity armoured() {
		LivingEntity entity = new LivingEntity(new Level());
		// Each call makes fresh stacks with max damage 100 and count 1, since tests mutate them.
		for (EquipmentSlot slot : EquipmentSlot.values())
			entity.setItemSlot(slot, new ItemStack(100));
		return entity;
	}

	private static void hurt(LivingEntity entity, String type, float amount) throws Exception {
		// The source matches damage types by id, so the string must equal an id such as fall
		// exactly.
		host.post(new LivingHurtEvent(entity, new DamageSource(new ResourceKey(type)), amount));
	}

	private static int damage(LivingEntity entity, EquipmentSlot slot) {
		return entity.m_6844_(slot).getDamageValue();
	}

	@ParameterizedTest
	@CsvSource({ "explosion, HEAD CHEST LEGS FEET", "lava, HEAD CHEST LEGS FEET", "in_fire, HEAD CHEST LEGS FEET", "arrow, HEAD CHEST LEGS FEET", "fall, FEET",
			"falling_anvil, HEAD", "sweet_berry_bush, LEGS", "drown, ''", "cactus, HEAD CHEST LEGS FEET" })
	void damageTypeWearsItsPieces(String type, String worn) throws Exception {
		LivingEntity entity = armoured();
		hurt(entity, type, 4);
		// With amount 4 a listed slot must read 4. Drown's empty list splits to one empty string,
		// which matches no slot, so every slot must read 0.
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertEquals(Set.of(worn.split(" ")).contains(slot.name()) ? 4 : 0, damage(entity, slot), type + " " + slot);
	}

	@ParameterizedTest
	@CsvSource({ "explosion, HEAD, HEAD, f_44968_, HEAD, f_44966_", "lava, CHEST, CHEST, f_44966_, CHEST, f_44968_", "arrow, LEGS, LEGS, f_44969_, LEGS, f_44967_",
			"fall, FEET, FEET, f_44967_, FEET, f_44969_", "cactus, HEAD, HEAD, f_44986_, HEAD, f_44966_", "sweet_berry_bush, LEGS, CHEST, f_44986_, LEGS, f_44986_" })
	void wearIsDividedOnlyByTheEnchantmentTheBranchReads(String type, EquipmentSlot worn, EquipmentSlot read, String enchantment, EquipmentSlot other,
			String otherEnchantment) throws Exception {
		LivingEntity entity = armoured();
		entity.m_6844_(other).enchant((Enchantment) Enchantments.class.getField(otherEnchantment).get(null), 3);
		hurt(entity, type, 8);
		assertEquals(8, damage(entity, worn));
		entity = armoured();
		// Level 3 on the slot the branch reads must cut 8 to 2. For sweet_berry_bush that slot is
		// CHEST, while the wear lands on LEGS.
		entity.m_6844_(read).enchant((Enchantment) Enchantments.class.getField(enchantment).get(null), 3);
		hurt(entity, type, 8);
		assertEquals(2, damage(entity, worn));
	}

	@Test
	void pieceWornToItsMaxBreaks() throws Exception {
		LivingEntity entity = armoured();
		hurt(entity, "fall", 99);
		ItemStack boots = entity.m_6844_(EquipmentSlot.FEET);
		assertEquals(1, boots.getCount());
		assertEquals(99, boots.getDamageValue());
		// This point takes the boots to 100, their max, where the test expects them shrunk to
		// count 0 with their damage reset to 0.
		hurt(entity, "fall", 1);
		assertEquals(0, boots.getCount());
		assertEquals(0, boots.getDamageValue());
	}

	@Test
	void disabledStopsAllWear() throws Exception {
		LivingEntity entity = armoured();
		boolean enabled = BetaArmorDurabilityModVariables.Enabled;
		BetaArmorDurabilityModVariables.Enabled = false;
		try {
			hurt(entity, "cactus", 4);
		} finally {
			// Restored in finally because the flag is static and every other test reads it.
			BetaArmorDurabilityModVariables.Enabled = enabled;
		}
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertEquals(0, damage(entity, slot));
	}

	@Test
	void publicExecuteWearsWithoutAnEvent() {
		LivingEntity entity = armoured();
		OnHurtProcedure.execute(null, new DamageSource(new ResourceKey("fall")), entity, 4);
		assertEquals(4, damage(entity, EquipmentSlot.FEET));
		assertEquals(0, damage(entity, EquipmentSlot.HEAD));
	}

	@Test
	void publicExecuteIgnoresMissingSourceEntityOrArmour() {
		LivingEntity entity = armoured();
		OnHurtProcedure.execute(null, null, entity, 4);
		OnHurtProcedure.execute(null, new DamageSource(new ResourceKey("cactus")), null, 4);
		// This call and the one before it pass by not throwing; only the first call touches the
		// armoured entity.
		OnHurtProcedure.execute(null, new DamageSource(new ResourceKey("cactus")), new Entity(null), 4);
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertEquals(0, damage(entity, slot));
	}
}
