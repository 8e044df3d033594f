// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity
{
	public World field_70331_k;
	public int field_70329_l, field_70330_m, field_70327_n;
}
