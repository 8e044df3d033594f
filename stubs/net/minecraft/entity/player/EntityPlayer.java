// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Concrete here; the game's is abstract.
 */
public class EntityPlayer extends EntityLivingBase implements Player
{
	public String field_71092_bJ;
	/** What the player holds, set by the host. */
	public ItemStack heldItem;

	public EntityPlayer(World world, String username)
	{
		super(world);
		field_71092_bJ = username;
	}

	public ItemStack func_71045_bC()
	{
		return heldItem;
	}

	public float func_70047_e()
	{
		return 1.62F;
	}
}
