/*
 * Holds one mutable static flag, Enabled, which the hurt handler checks before wearing any armour;
 * it starts true and the empty setup hook leaves it unchanged.
 */
package net.mcreator.betaarmordurability.network;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BetaArmorDurabilityModVariables {

	public static boolean Enabled = true;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

}
