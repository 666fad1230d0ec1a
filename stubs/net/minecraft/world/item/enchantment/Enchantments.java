// Stand-in for Minecraft 1.20.1 (not rebuilt here): only what the mod and the example host call.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44966_ = new Enchantment(); // fire protection
	public static final Enchantment f_44967_ = new Enchantment(); // feather falling
	public static final Enchantment f_44968_ = new Enchantment(); // blast protection
	public static final Enchantment f_44969_ = new Enchantment(); // projectile protection
	public static final Enchantment f_44986_ = new Enchantment(); // unbreaking
}
