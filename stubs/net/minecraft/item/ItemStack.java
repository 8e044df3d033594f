// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.item;

public class ItemStack
{
	private final Item item;
	private final int damage;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	/**
	 * The size is ignored here.
	 */
	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.damage = damage;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77960_j()
	{
		return damage;
	}
}
