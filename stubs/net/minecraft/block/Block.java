// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.block;

public class Block
{
	public static final Block field_71986_z = new Block(1);
	public static final Block field_72012_bb = new Block(89);
	public final int field_71990_ca;

	/**
	 * Unlike the game's, this registers nothing in the block list.
	 */
	public Block(int id)
	{
		field_71990_ca = id;
	}
}
