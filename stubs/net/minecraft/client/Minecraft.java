// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft
{
	/**
	 * Built when the class loads, so func_71410_x never gives null, unlike Minecraft, which sets
	 * this instance in its constructor.
	 */
	private static final Minecraft field_71432_P = new Minecraft();
	public EntityPlayer field_71439_g;
	public EntityLivingBase field_71451_h;

	public static Minecraft func_71410_x()
	{
		return field_71432_P;
	}
}
