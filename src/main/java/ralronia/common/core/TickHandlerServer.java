/*
 * Server-side state shared by the mod: the portal map that updateOverlay and the clear command
 * walk, and one grabbed entity per player. CommonProxy registers it on the Forge bus so that the
 * join event can move a grab onto the copy that appears after a dimension change; watchingSpawnFor
 * names the player being followed, and a spawn matches when its ralroNiaGrabber value equals that
 * player's field_70157_k.
 */
package ralronia.common.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import ralronia.common.tileentity.TileEntityPortalMod;

/** The server's portals by a key that begins with their dimension, and each player's grab. */
public class TickHandlerServer
{
	public Map<String, TileEntityPortalMod> portals = new HashMap<String, TileEntityPortalMod>();
	/** Set only while a grabbed entity changes dimension for this player. */
	public EntityPlayer watchingSpawnFor;
	private Map<String, Entity> grabMap = new HashMap<String, Entity>();

	public void setGrabbed(EntityPlayer player, Entity entity)
	{
		// Removing instead of storing null keeps empty entries out of the map, and getGrabbed
		// gives null either way; players are keyed by field_71092_bJ.
		if (entity == null)
			grabMap.remove(player.field_71092_bJ);
		else
			grabMap.put(player.field_71092_bJ, entity);
	}

	public Entity getGrabbed(EntityPlayer player)
	{
		return grabMap.get(player.field_71092_bJ);
	}

	/** The game spawns a copy of an entity that changes dimension, and the grab follows the copy. */
	@ForgeSubscribe
	public void onEntityJoinWorld(EntityJoinWorldEvent event)
	{
		if (watchingSpawnFor != null && event.entity.getEntityData().func_74762_e("ralroNiaGrabber") == watchingSpawnFor.field_70157_k)
			setGrabbed(watchingSpawnFor, event.entity);
	}
}
