// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer
{
	private final List<float[]> boxes = new ArrayList<float[]>();

	/**
	 * Unlike the game's, this ignores the model and the texture offset.
	 */
	public ModelRenderer(ModelBase model, int textureX, int textureY)
	{
	}

	public void func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		boxes.add(new float[] { x, y, z, width, height, depth });
	}

	/** Hands its boxes to the Tessellator's list of what was drawn. */
	public void func_78785_a(float scale)
	{
		Tessellator.field_78398_a.boxes.addAll(boxes);
	}
}
