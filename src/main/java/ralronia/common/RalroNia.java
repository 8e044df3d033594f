/*
 * Mod entry point: pre-init takes three item IDs from the settings, init hands over to the side's
 * proxy, and server start reads the world's settings file and then adds the command. The static
 * fields hold the blocks, the items and the proxy that the rest of the mod reaches through.
 * updateOverlay counts a player's portals in the server's portal map and sends the number on the
 * mod channel as a type 2 packet.
 */
package ralronia.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraftforge.common.DimensionManager;

import ralronia.common.core.CommandRalroNia;
import ralronia.common.core.CommonProxy;
import ralronia.common.core.Settings;
import ralronia.common.item.ItemPotato;
import ralronia.common.item.ItemRalroNia;
import ralronia.common.tileentity.TileEntityPortalMod;

@Mod(modid = "RalroNia")
@NetworkMod(channels = { "RalroNia" })
public class RalroNia
{
	@SidedProxy(clientSide = "ralronia.client.core.ClientProxy", serverSide = "ralronia.common.core.CommonProxy")
	public static CommonProxy proxy;

	// Nothing makes the portal blocks yet, so they stay the dummy and a login sends the configured
	// IDs.
	public static Block blockDummy;
	public static Block blockPortal = blockDummy;
	public static Block blockMulti = blockDummy;

	public static Item itemRalroNia;
	public static Item itemPotato;
	public static Item itemBacon;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// With the default of 6500, the three items get 6500, 6501 and 6502.
		int index = getSettings("itemIdIndex");
		itemRalroNia = new ItemRalroNia(index);
		itemPotato = new ItemPotato(index + 1);
		itemBacon = new Item(index + 2);
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init();
	}

	@EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs before the command is registered, so the command sees the loaded values; the file
		// sits in world 0's save folder, so each world keeps its own settings.
		Settings.loadProperties(!event.getServer().func_71262_S(), true, DimensionManager.getWorld(0).getChunkSaveLocation(), true);
		event.registerServerCommand(new CommandRalroNia());
	}

	public static void console(String text)
	{
		System.out.println("RalroNia: " + text);
	}

	public static int getSettings(String name)
	{
		return Settings.getSettings(name);
	}

	/** The low 24 bits of the name's hash, so that one name always gives one colour. */
	public static int getCHex(String name)
	{
		// The mask drops the sign and the high byte, giving a value from 0 to 16777215.
		return name.hashCode() & 0xFFFFFF;
	}

	/**
	 * Sends a player the count of their portals in their world: the player named, or with no name
	 * the owner of base, less the two characters after the name.
	 */
	public static void updateOverlay(TileEntityPortalMod base, String username)
	{
		// With no name, shared owners have no player to tell; a player's owner string loses its
		// last two characters, so AliceA1 gives Alice.
		if (username == null)
		{
			if (base.owner.equalsIgnoreCase("def") || base.owner.equalsIgnoreCase("coopA") || base.owner.equalsIgnoreCase("coopB"))
				return;
			username = base.owner.substring(0, base.owner.length() - 2);
		}
		EntityPlayer player = FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().func_72361_f(username);
		// An offline player gets nothing.
		if (player == null)
			return;
		int count = 0;
		for (TileEntityPortalMod portal : proxy.tickHandlerServer.portals.values())
		{
			// A portal counts only when its field_70331_k is the same object as the player's
			// field_70170_p, and names match ignoring case.
			if (portal.field_70331_k == player.field_70170_p && portal.owner.substring(0, portal.owner.length() - 2).equalsIgnoreCase(username))
				count++;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		try
		{
			stream.writeByte(2);
			stream.writeInt(count);
		} catch (IOException e)
		{
		}
		PacketDispatcher.sendPacketToPlayer(new Packet250CustomPayload("RalroNia", bytes.toByteArray()), player);
	}
}
