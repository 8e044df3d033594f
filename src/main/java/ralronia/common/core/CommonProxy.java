/*
 * Common start on both sides: creates the server tick handler and registers it for Forge events;
 * tickHandlerClient is set only by ClientProxy.
 */
package ralronia.common.core;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.MinecraftForge;

import ralronia.client.core.TickHandlerClient;

public class CommonProxy
{
	public TickHandlerServer tickHandlerServer;
	public TickHandlerClient tickHandlerClient;

	public void init()
	{
		tickHandlerServer = new TickHandlerServer();
		MinecraftForge.EVENT_BUS.register(tickHandlerServer);
		// One instance serves as both the connection handler and the player tracker.
		ConnectionHandler handler = new ConnectionHandler();
		NetworkRegistry.instance().registerConnectionHandler(handler);
		GameRegistry.registerPlayerTracker(handler);
	}
}
