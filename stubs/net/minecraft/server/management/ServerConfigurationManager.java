// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ServerConfigurationManager
{
	/** The players online. */
	public final List<EntityPlayer> field_72404_b = new ArrayList<EntityPlayer>();

	public EntityPlayer func_72361_f(String username)
	{
		for (EntityPlayer player : field_72404_b)
		{
			if (player.field_71092_bJ.equalsIgnoreCase(username))
				return player;
		}
		return null;
	}
}
