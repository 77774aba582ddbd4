// Stand-in for Minecraft 1.20.1: a creative tab and the items it shows.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
	public final List<ItemStack> items = new ArrayList<>();

	public interface Output {
		void m_246326_(net.minecraft.world.level.ItemLike item);
	}
}
