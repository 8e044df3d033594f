/*
 * Client-side copies of grab and portal state, held by ClientProxy; a client login empties both
 * maps, as ConnectionHandlerTest checks.
 */
package ralronia.client.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

import ralronia.common.tileentity.TileEntityPortalMod;

/** The client's grabs by player name and portals by key. */
public class TickHandlerClient
{
	public Map<String, Entity> grabMap = new HashMap<String, Entity>();
	public Map<String, TileEntityPortalMod> portals = new HashMap<String, TileEntityPortalMod>();
}
