/*
 * Checks what a server start leaves behind: settings from the world's file, the command under both
 * of its names, one handler registered as both connection handler and player tracker, and the two
 * entity renderers.
 */
package ralronia.common;

import static org.junit.Assert.*;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

import org.junit.Test;

import ralronia.Game;
import ralronia.client.render.RenderHEP;
import ralronia.client.render.RenderPedestal;
import ralronia.common.core.ConnectionHandler;
import ralronia.common.entity.EntityHEP;
import ralronia.common.entity.EntityPedestal;

public class StartTest
{
	@Test
	public void startLoadsSettingsAndRegistersCommandHandlersAndRenderers() throws Exception
	{
		Game.server();
		// 6600 can only come from the file Game writes, since the default is 6520.
		assertEquals(6600, RalroNia.getSettings("recordIdIndex"));
		assertEquals("ralroNiaFuel, idPortal, idMulti,", Game.run("pg list").get(0));
		// pg and ralronia are names for the same command.
		assertEquals(Game.run("pg list"), Game.run("ralronia list"));
		IConnectionHandler handler = NetworkRegistry.instance().connectionHandlers.get(0);
		assertTrue(handler instanceof ConnectionHandler);
		assertSame(handler, GameRegistry.playerTrackers.get(0));
		Map<Class, Render> renderers = RenderManager.field_78727_a.field_78729_o;
		assertTrue(renderers.get(EntityHEP.class) instanceof RenderHEP);
		assertTrue(renderers.get(EntityPedestal.class) instanceof RenderPedestal);
	}
}
