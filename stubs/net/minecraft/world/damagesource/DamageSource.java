// Stand-in for Minecraft 1.20.1 (not rebuilt here): only what the mod and the example host call.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageSource {
	private final ResourceKey type;

	public DamageSource(ResourceKey type) {
		this.type = type;
	}

	public boolean m_276093_(ResourceKey type) {
		return this.type.equals(type);
	}
}
