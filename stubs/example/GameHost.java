// The example: it plays the game's part, on the stand-in of Minecraft, Forge/FML and LWJGL.
package example;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import ralronia.common.RalroNia;

/**
 * Starts a server with world 0 in the folder given and RalroNia on the client side, logs a player
 * in, runs each line of input as a console command and logs the player out at end of input.
 */
public class GameHost
{
	public static MinecraftServer start(File folder) throws Exception
	{
		MinecraftServer server = new MinecraftServer(false);
		FMLCommonHandler.instance().server = server;
		DimensionManager.setWorld(0, new WorldServer(folder));
		// As @SidedProxy does on a client.
		Field proxy = RalroNia.class.getField("proxy");
		proxy.set(null, Class.forName(proxy.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		RalroNia mod = new RalroNia();
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent());
		mod.serverStarting(new FMLServerStartingEvent(server));
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		MinecraftServer server = start(new File(args.length > 0 ? args[0] : "target/world"));
		EntityPlayer player = new EntityPlayer(DimensionManager.getWorld(0), "Player");
		Minecraft.func_71410_x().field_71439_g = player;
		server.func_71203_ab().field_72404_b.add(player);
		FMLCommonHandler.instance().side = Side.CLIENT;
		// Handlers get null for all three arguments here, unlike FML, which passes the real client
		// handler, network manager and login packet.
		for (IConnectionHandler handler : NetworkRegistry.instance().connectionHandlers)
			handler.clientLoggedIn(null, null, null);
		FMLCommonHandler.instance().side = Side.SERVER;
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
			tracker.onPlayerLogin(player);
		printPackets();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			server.func_71187_D().func_71556_a(server, line.trim());
			printPackets();
		}
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
			tracker.onPlayerLogout(player);
		server.func_71203_ab().field_72404_b.remove(player);
		FMLCommonHandler.instance().side = Side.CLIENT;
		// FML passes the closing connection's network manager to connectionClosed; here it gets
		// null.
		for (IConnectionHandler handler : NetworkRegistry.instance().connectionHandlers)
			handler.connectionClosed(null);
	}

	private static void printPackets()
	{
		for (Object[] sent : PacketDispatcher.sent)
		{
			Packet250CustomPayload packet = (Packet250CustomPayload) sent[1];
			Object receiver = sent[0] instanceof EntityPlayer ? ((EntityPlayer) sent[0]).field_71092_bJ : sent[0];
			System.out.println("Packet on " + packet.field_73630_a + " to " + receiver + ": " + Arrays.toString(packet.field_73629_c));
		}
		PacketDispatcher.sent.clear();
	}
}
