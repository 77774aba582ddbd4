// Stand-in for Minecraft 1.20.1: a baked model part (named by its layer; no geometry).
package net.minecraft.client.model.geom;

public class ModelPart {
	public final ModelLayerLocation layer;

	public ModelPart(ModelLayerLocation layer) {
		this.layer = layer;
	}
}
