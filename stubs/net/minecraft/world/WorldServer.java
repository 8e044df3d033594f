// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.world;

import java.io.File;

public class WorldServer extends World
{
	private final File saveFolder;

	public WorldServer(File saveFolder)
	{
		this.saveFolder = saveFolder;
	}

	public File getChunkSaveLocation()
	{
		return saveFolder;
	}
}
