// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase
{
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
	}
}
