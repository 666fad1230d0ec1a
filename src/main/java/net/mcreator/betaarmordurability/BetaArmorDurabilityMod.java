/*
 * Entry class that the loader finds by its @Mod id and creates; it has no members.
 */
package net.mcreator.betaarmordurability;

import net.minecraftforge.fml.common.Mod;

@Mod("beta_armor_durability")
public class BetaArmorDurabilityMod {
}
