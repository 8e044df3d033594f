/*
 * Client start: builds the shared handlers first, then the client tick state, the renderers for
 * the pellet and pedestal entities, and the icon listener on the Forge bus.
 */
package ralronia.client.core;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.common.MinecraftForge;

import ralronia.client.render.RenderHEP;
import ralronia.client.render.RenderPedestal;
import ralronia.common.core.CommonProxy;
import ralronia.common.entity.EntityHEP;
import ralronia.common.entity.EntityPedestal;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init()
	{
		// Must run first so that tickHandlerServer exists on clients too.
		super.init();
		tickHandlerClient = new TickHandlerClient();
		RenderingRegistry.registerEntityRenderingHandler(EntityHEP.class, new RenderHEP());
		RenderingRegistry.registerEntityRenderingHandler(EntityPedestal.class, new RenderPedestal());
		MinecraftForge.EVENT_BUS.register(new IconList());
	}
}
