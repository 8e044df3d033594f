// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** Keeps the sounds played and blocks cleared, for the host to see. */
public class World
{
	public final List<String> sounds = new ArrayList<String>();
	/** Each block set to air, as "x y z". */
	public final List<String> clearedBlocks = new ArrayList<String>();

	public boolean func_72838_d(Entity entity)
	{
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
		// Always true; Forge's returns false when a listener cancels the join event.
		return true;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	public boolean func_94571_i(int x, int y, int z)
	{
		clearedBlocks.add(x + " " + y + " " + z);
		return true;
	}
}
