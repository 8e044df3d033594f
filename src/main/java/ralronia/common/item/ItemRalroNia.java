/*
 * Plain item whose damage value picks what a pedestal shows.
 */
package ralronia.common.item;

import net.minecraft.item.Item;

/** The mod's device. */
public class ItemRalroNia extends Item
{
	public ItemRalroNia(int id)
	{
		super(id);
	}
}
