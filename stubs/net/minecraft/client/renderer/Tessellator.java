// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Keeps what it is asked to draw, for the host to see. */
public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	/** Each block face drawn, as {side, x, y, z, icon}. */
	public final List<Object[]> faces = new ArrayList<Object[]>();
	/** Each model box drawn, as {x, y, z, width, height, depth}. */
	public final List<float[]> boxes = new ArrayList<float[]>();
	public float[] colour;

	public void func_78382_b()
	{
	}

	public void func_78375_b(float x, float y, float z)
	{
	}

	public void func_78369_a(float red, float green, float blue, float alpha)
	{
		colour = new float[] { red, green, blue, alpha };
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
	}

	/**
	 * The game's throws if no drawing was begun; this one checks nothing.
	 */
	public void func_78381_a()
	{
	}
}
