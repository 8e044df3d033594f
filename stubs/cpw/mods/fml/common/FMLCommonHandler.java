// Stand-in of FML for Minecraft 1.6.4: only what RalroNia calls.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	/** The running server and the side the calling code runs on, both set by the host. */
	public MinecraftServer server;
	public Side side = Side.SERVER;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return server;
	}

	public Side getEffectiveSide()
	{
		// FML works out the side from the calling thread, not from a field.
		return side;
	}
}
