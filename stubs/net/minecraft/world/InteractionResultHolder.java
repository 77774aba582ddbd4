// Stand-in for Minecraft 1.20.1: the result of using an item.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		// Drops the object; Minecraft keeps it.
		return new InteractionResultHolder<>();
	}
}
