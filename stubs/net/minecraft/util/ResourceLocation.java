// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.util;

public class ResourceLocation
{
	/**
	 * Keeps nothing, unlike the game's, which stores a domain and a path.
	 */
	public ResourceLocation(String location)
	{
	}

	public ResourceLocation(String domain, String path)
	{
	}
}
