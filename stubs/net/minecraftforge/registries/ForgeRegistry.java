// Stand-in for Forge 47: a registry mapping ids to objects both ways, with an optional default (air) for unknown ids.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<? extends Registry<V>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new LinkedHashMap<>();

	ForgeRegistry(ResourceKey<? extends Registry<V>> key, String defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	public <T extends V> T register(ResourceLocation id, Supplier<T> supplier) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key);
		// The same object under a second id is accepted here, moving its reverse mapping, where
		// Forge rejects it.
		T value = supplier.get();
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	@Override
	public ResourceLocation getKey(V value) {
		ResourceLocation id = byValue.get(value);
		return id != null ? id : defaultKey;
	}

	@Override
	public V getValue(ResourceLocation id) {
		V value = byId.get(id);
		return value != null || defaultKey == null ? value : byId.get(defaultKey);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}
}
