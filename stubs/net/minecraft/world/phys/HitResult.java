// Stand-in for Minecraft 1.20.1: what the crosshair rests on.
package net.minecraft.world.phys;

public abstract class HitResult {
}
