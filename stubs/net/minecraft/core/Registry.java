// Stand-in for Minecraft 1.20.1: marks the type of a registry key; the registries themselves are Forge's.
package net.minecraft.core;

public interface Registry<T> {
}
