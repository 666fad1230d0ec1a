// Stand-in for Minecraft 1.20.1 (not rebuilt here): only what the mod and the example host call.
package net.minecraft.resources;

// The key of a registry entry, such as a damage type; two keys with the same id are equal.
public record ResourceKey(String id) {
}
