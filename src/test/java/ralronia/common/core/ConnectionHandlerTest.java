/*
 * Checks the connection handler as CommonProxy registered it: a client login resets client state
 * and sends the server the IDs, four colours from the player's name and the disabled parts, and a
 * client disconnect puts back the settings the login replaced. It also checks how a player's grab
 * follows a dimension change, is dropped when it cannot be copied, and ends at logout.
 */
package ralronia.common.core;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import ralronia.Game;
import ralronia.common.RalroNia;
import ralronia.common.entity.EntityHEP;

public class ConnectionHandlerTest
{
	@Test
	public void loginSendsClientInfoAndDisconnectPutsSettingsBack() throws Exception
	{
		Game.server();
		ConnectionHandler handler = (ConnectionHandler) NetworkRegistry.instance().connectionHandlers.get(0);
		// Stale client entries that the login must clear.
		RalroNia.proxy.tickHandlerClient.grabMap.put("Steve", null);
		RalroNia.proxy.tickHandlerClient.portals.put("0:1", null);
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(null, "Steve");
		// One disabled part, so that the packet's count and byte can be checked.
		Settings.map.put("modPartsDisabled", new int[] { 3 });
		int fuel = Settings.getSettings("ralroNiaFuel");
		PacketDispatcher.sent.clear();

		handler.clientLoggedIn(null, null, null);
		assertTrue(RalroNia.proxy.tickHandlerClient.grabMap.isEmpty());
		assertTrue(RalroNia.proxy.tickHandlerClient.portals.isEmpty());
		assertEquals("server", PacketDispatcher.sent.get(0)[0]);
		DataInputStream packet = Game.packet(0);
		// Type 0 packet: four ints in this order, then four colours from getCHex on the player's
		// name plus _A1, _A2, _B1 and _B2, then the count and the parts.
		assertEquals(0, packet.readByte());
		for (String name : new String[] { "idPortal", "idMulti", "itemIdIndex", "recordIdIndex" })
			assertEquals(Settings.getSettings(name), packet.readInt());
		for (String colour : new String[] { "_A1", "_A2", "_B1", "_B2" })
			assertEquals(RalroNia.getCHex("Steve" + colour), packet.readInt());
		assertEquals(1, packet.readByte());
		assertEquals(3, packet.readByte());

		// The server's settings stand in for the session's length.
		Settings.map.put("ralroNiaFuel", fuel + 5);
		Settings.map.put("modPartsDisabled", new int[0]);
		// The put-back is checked on the client side; the side and the fuel are restored at the
		// end so that later tests see the server values.
		FMLCommonHandler.instance().side = Side.CLIENT;
		handler.connectionClosed(null);
		assertEquals(fuel, Settings.getSettings("ralroNiaFuel"));
		assertArrayEquals(new int[] { 3 }, Settings.getSettingsInt("modPartsDisabled"));
		// With no login before it, nothing is put back.
		Settings.map.remove("oriRalroNiaFuel");
		Settings.map.put("ralroNiaFuel", fuel + 5);
		handler.connectionClosed(null);
		assertEquals(fuel + 5, Settings.getSettings("ralroNiaFuel"));
		FMLCommonHandler.instance().side = Side.SERVER;
		Settings.map.put("ralroNiaFuel", fuel);
	}

	@Test
	public void grabFollowsDimensionChangeOrIsReleased() throws Exception
	{
		Game.server();
		IPlayerTracker tracker = GameRegistry.playerTrackers.get(0);
		TickHandlerServer server = RalroNia.proxy.tickHandlerServer;
		WorldServer nether = new WorldServer(null);
		DimensionManager.setWorld(-1, nether);
		EntityPlayer player = new EntityPlayer(nether, "Steve");
		player.field_71093_bK = -1;
		// The player is placed at 10, 64, 20 in the world registered as dimension -1, while the
		// grabbed pellet is still in world 0.
		player.func_70012_b(10, 64, 20, 0, 0);
		FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().field_72404_b.add(player);
		EntityHEP pellet = new EntityHEP(DimensionManager.getWorld(0));
		server.setGrabbed(player, pellet);
		PacketDispatcher.sent.clear();

		tracker.onPlayerChangedDimension(player);
		Entity moved = server.getGrabbed(player);
		// The old pellet's field_70128_L is set, and a new EntityHEP in the nether world has its
		// three checked fields at 10, 65.62 and 23.5; the player is sent a packet.
		assertTrue(pellet.field_70128_L);
		assertTrue(moved instanceof EntityHEP);
		assertSame(nether, moved.field_70170_p);
		assertEquals(10, moved.field_70165_t, 1e-9);
		assertEquals(65.62, moved.field_70163_u, 1e-5);
		assertEquals(23.5, moved.field_70161_v, 1e-9);
		assertSame(player, PacketDispatcher.sent.get(0)[0]);

		// An entity with no (World) constructor cannot be copied, so it is let go.
		server.setGrabbed(player, new EntityPlayer(nether, "Alex"));
		// Holding the device makes the release play the stop sound in the player's world.
		player.heldItem = new ItemStack(RalroNia.itemRalroNia);
		tracker.onPlayerChangedDimension(player);
		assertNull(server.getGrabbed(player));
		assertEquals(Arrays.asList("ralronia:object_use_stop_"), nether.sounds);

		server.setGrabbed(player, pellet);
		// Logout drops the grab.
		tracker.onPlayerLogout(player);
		assertNull(server.getGrabbed(player));
		// Removing the player leaves the player list as it was for later tests.
		FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().field_72404_b.remove(player);
	}
}
