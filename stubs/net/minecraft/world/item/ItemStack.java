// Stand-in for Minecraft 1.20.1 (not rebuilt here): only what the mod and the example host call.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(0);

	private final int maxDamage;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private int count = 1;
	private int damage;

	public ItemStack(int maxDamage) {
		this.maxDamage = maxDamage;
	}

	// hurt: a damageable stack takes the damage; true once it reaches the max damage
	public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
		if (count <= 0 || maxDamage <= 0)
			return false;
		// Ignores Unbreaking and the random roll, which Minecraft uses to skip points.
		damage += amount;
		return damage >= maxDamage;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41721_(int damage) {
		this.damage = damage;
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getDamageValue() {
		return damage;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public int getCount() {
		return count;
	}
}
