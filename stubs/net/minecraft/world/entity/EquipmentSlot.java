// Stand-in for Minecraft 1.20.1 (not rebuilt here): only what the mod and the example host call.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	HEAD, CHEST, LEGS, FEET
}
