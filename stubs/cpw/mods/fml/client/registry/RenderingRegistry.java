// Stand-in of FML for Minecraft 1.6.4: only what RalroNia calls.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
	{
		// Done at once here, while FML keeps it until RenderManager loads renderers.
		RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
		renderer.func_76976_a(RenderManager.field_78727_a);
	}
}
