// Stand-in for Minecraft 1.20.1 (not rebuilt here): only what the mod and the example host call.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

/**
 * Keys here hold only a bare id string, unlike Minecraft, whose keys also name the damage-type
 * registry.
 */
public interface DamageTypes {
	ResourceKey f_268565_ = new ResourceKey("explosion");
	ResourceKey f_268448_ = new ResourceKey("player_explosion");
	ResourceKey f_268546_ = new ResourceKey("lava");
	ResourceKey f_268631_ = new ResourceKey("in_fire");
	ResourceKey f_268739_ = new ResourceKey("arrow");
	ResourceKey f_268671_ = new ResourceKey("fall");
	ResourceKey f_268669_ = new ResourceKey("stalagmite");
	ResourceKey f_268434_ = new ResourceKey("hot_floor");
	ResourceKey f_268513_ = new ResourceKey("falling_stalactite");
	ResourceKey f_268526_ = new ResourceKey("falling_anvil");
	ResourceKey f_268576_ = new ResourceKey("fly_into_wall");
	ResourceKey f_268469_ = new ResourceKey("sweet_berry_bush");
	ResourceKey f_268722_ = new ResourceKey("drown");
	ResourceKey f_268444_ = new ResourceKey("freeze");
	ResourceKey f_268441_ = new ResourceKey("starve");
	ResourceKey f_268493_ = new ResourceKey("wither");
}
