// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class Item
{
	public Item(int id)
	{
	}

	public Icon func_77617_a(int damage)
	{
		// Always null here; the game's gives the item's registered icon.
		return null;
	}

	public void func_94581_a(IconRegister register)
	{
	}
}
