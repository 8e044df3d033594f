// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

/** An atlas of icons by name: type 0 holds blocks, 1 items. */
public class TextureMap implements IconRegister
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final int type;
	private final Map<String, Icon> icons = new HashMap<String, Icon>();

	public TextureMap(int type)
	{
		this.type = type;
	}

	public int func_130086_a()
	{
		return type;
	}

	public Icon func_94245_a(String name)
	{
		if (!icons.containsKey(name))
			icons.put(name, new Icon()
			{
			});
		return icons.get(name);
	}
}
