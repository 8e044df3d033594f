// Stand-in of Forge for Minecraft 1.6.4: only what RalroNia calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

	public static WorldServer getWorld(int dimension)
	{
		return worlds.get(dimension);
	}

	public static void setWorld(int dimension, WorldServer world)
	{
		// Only maps the id to the world, even for null, unlike Forge, which removes the entry on
		// null and also updates the server's list of worlds.
		worlds.put(dimension, world);
	}
}
