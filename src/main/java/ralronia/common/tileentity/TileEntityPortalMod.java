/*
 * Portal tile that records its owner and its space flag; removePortal clears the tile's own block
 * in its world, and every tile is its own base.
 */
package ralronia.common.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityPortalMod extends TileEntity
{
	/** "def", "coopA", "coopB", or a player's name and two more characters. */
	public String owner = "def";
	public boolean isSpacePortal;

	public void removePortal()
	{
		field_70331_k.func_94571_i(field_70329_l, field_70330_m, field_70327_n);
	}

	/** The tile that stands for the whole portal. */
	public TileEntityPortalMod getBase()
	{
		return this;
	}
}
