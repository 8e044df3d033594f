// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public abstract class Entity
{
	private static int nextEntityID;
	public int field_70157_k = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A, field_70126_B, field_70129_M;
	public int field_71088_bW, field_71093_bK;
	public boolean field_70128_L;
	private NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public NBTTagCompound getEntityData()
	{
		return entityData;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = pitch;
	}

	public float func_70047_e()
	{
		return 0F;
	}

	/** As the game does: a copy made in the target world takes this entity's place. */
	public void func_71027_c(int dimension)
	{
		World world = DimensionManager.getWorld(dimension);
		Entity copy;
		try
		{
			copy = getClass().getConstructor(World.class).newInstance(world);
		} catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		copy.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
		// The copy shares this very compound, while the game's writes and reads NBT, so it gets
		// its own.
		copy.entityData = entityData;
		copy.field_71093_bK = dimension;
		field_70128_L = true;
		world.func_72838_d(copy);
	}
}
