/*
 * Item with two icons, a base and an overlay; which one is returned depends on renderPass, which
 * is set from outside.
 */
package ralronia.common.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.Icon;

public class ItemPotato extends Item
{
	/** Set by RenderPedestal for its two passes, -1 outside them. */
	public int renderPass = -1;
	private Icon[] icons = new Icon[2];

	public ItemPotato(int id)
	{
		super(id);
	}

	@Override
	public void func_94581_a(IconRegister register)
	{
		icons[0] = register.func_94245_a("ralronia:potato");
		icons[1] = register.func_94245_a("ralronia:potato_overlay");
	}

	@Override
	public Icon func_77617_a(int damage)
	{
		// Every value but 1, the default -1 included, gives the base icon; both icons are null
		// until func_94581_a has run.
		return icons[renderPass == 1 ? 1 : 0];
	}
}
