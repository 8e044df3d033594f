// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;

/** Hands each face it is asked for to the Tessellator's list of what was drawn. */
public class RenderBlocks
{
	/**
	 * Bounds are dropped here, while the game's keeps them for the face methods that follow.
	 */
	public void func_83020_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	}

	private void face(int side, double x, double y, double z, Icon icon)
	{
		Tessellator.field_78398_a.faces.add(new Object[] { side, x, y, z, icon });
	}

	public void func_78613_a(Block block, double x, double y, double z, Icon icon)
	{
		face(0, x, y, z, icon);
	}

	public void func_78617_b(Block block, double x, double y, double z, Icon icon)
	{
		face(1, x, y, z, icon);
	}

	public void func_78611_c(Block block, double x, double y, double z, Icon icon)
	{
		face(2, x, y, z, icon);
	}

	public void func_78622_d(Block block, double x, double y, double z, Icon icon)
	{
		face(3, x, y, z, icon);
	}

	public void func_78573_e(Block block, double x, double y, double z, Icon icon)
	{
		face(4, x, y, z, icon);
	}

	public void func_78605_f(Block block, double x, double y, double z, Icon icon)
	{
		face(5, x, y, z, icon);
	}
}
