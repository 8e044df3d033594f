// Stand-in of FML for Minecraft 1.6.4: only what RalroNia calls.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	/** Kept for the host to call. */
	public final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerConnectionHandler(IConnectionHandler handler)
	{
		connectionHandlers.add(handler);
	}
}
