/*
 * Pedestal entity holding one stack; RenderPedestal picks what to draw from the stack's damage
 * value, as RenderTest shows.
 */
package ralronia.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPedestal extends Entity
{
	/** The stack on the pedestal, or null. */
	public ItemStack ralroNia;

	public EntityPedestal(World world)
	{
		super(world);
	}

	public ItemStack getRalroNia()
	{
		return ralroNia;
	}
}
