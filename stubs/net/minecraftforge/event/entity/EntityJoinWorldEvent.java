// Stand-in of Forge for Minecraft 1.6.4: only what RalroNia calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.Event;

public class EntityJoinWorldEvent extends Event
{
	public final Entity entity;

	public EntityJoinWorldEvent(Entity entity, World world)
	{
		// The world is dropped; Forge's keeps it in a field.
		this.entity = entity;
	}
}
