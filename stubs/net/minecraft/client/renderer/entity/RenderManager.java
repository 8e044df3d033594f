// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemRenderer;

public class RenderManager
{
	public static final RenderManager field_78727_a = new RenderManager();
	/**
	 * Starts empty, while the game's fills it with its own renderers.
	 */
	public final Map<Class, Render> field_78729_o = new HashMap<Class, Render>();
	public final ItemRenderer field_78721_f = new ItemRenderer();
	public double field_78725_b, field_78726_c, field_78723_d;
	public float field_78735_i, field_78732_j;
}
