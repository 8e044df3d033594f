// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ItemRenderer
{
	/** Each item drawn, as {stack, pass, the icon its item gives}. */
	public final List<Object[]> rendered = new ArrayList<Object[]>();

	public void func_78443_a(EntityLivingBase holder, ItemStack stack, int pass)
	{
		rendered.add(new Object[] { stack, pass, stack.func_77973_b().func_77617_a(stack.func_77960_j()) });
	}
}
