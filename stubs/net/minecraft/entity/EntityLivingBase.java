// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Concrete here; the game's is abstract.
 */
public class EntityLivingBase extends Entity
{
	public EntityLivingBase(World world)
	{
		super(world);
	}
}
