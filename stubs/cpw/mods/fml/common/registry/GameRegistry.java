// Stand-in of FML for Minecraft 1.6.4: only what RalroNia calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.IPlayerTracker;

public class GameRegistry
{
	/** Kept for the host to call. */
	public static final List<IPlayerTracker> playerTrackers = new ArrayList<IPlayerTracker>();

	public static void registerPlayerTracker(IPlayerTracker tracker)
	{
		playerTrackers.add(tracker);
	}
}
