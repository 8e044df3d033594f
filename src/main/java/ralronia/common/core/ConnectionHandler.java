/*
 * Tracks connections and players for both sides. When a client logs in, it clears the client tick
 * handler's grab and portal maps, saves the current fuel and disabled-parts settings under
 * ori-prefixed keys, and sends the server one RalroNia custom-payload packet. When the client's
 * connection closes, those saved values are put back. On the server, logging out releases a
 * player's grabbed entity. A dimension change moves the grabbed entity to a point in front of the
 * player in the new dimension and refreshes the player's overlay.
 */
package ralronia.common.core;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.NetLoginHandler;
import net.minecraft.network.packet.NetHandler;
import net.minecraft.network.packet.Packet1Login;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import ralronia.common.RalroNia;
import ralronia.common.item.ItemRalroNia;

public class ConnectionHandler implements IConnectionHandler, IPlayerTracker
{
	@Override
	public void connectionOpened(NetHandler netClientHandler, String server, int port, INetworkManager manager)
	{
	}

	@Override
	public void connectionOpened(NetHandler netClientHandler, MinecraftServer server, INetworkManager manager)
	{
	}

	@Override
	public String connectionReceived(NetLoginHandler netHandler, INetworkManager manager)
	{
		return null;
	}

	@Override
	public void clientLoggedIn(NetHandler clientHandler, INetworkManager manager, Packet1Login login)
	{
		// Clearing both maps keeps grab and portal state from an earlier session out of the new
		// one.
		RalroNia.proxy.tickHandlerClient.grabMap.clear();
		RalroNia.proxy.tickHandlerClient.portals.clear();

		// connectionClosed reads these ori keys to restore fuel and disabled parts once the
		// session ends.
		Settings.map.put("oriModPartsDisabled", Settings.getSettingsInt("modPartsDisabled"));
		Settings.map.put("oriRalroNiaFuel", Settings.getSettings("ralroNiaFuel"));
		Minecraft mc = Minecraft.func_71410_x();

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		try
		{
			// Payload order: a zero byte, four ints of IDs, four getCHex ints built from the
			// player name with the suffixes _A1, _A2, _B1 and _B2, then a count byte and one byte
			// for each disabled part.
			stream.writeByte(0);
			// When a block is still the dummy, the configured ID is sent instead of the block's
			// own field.
			stream.writeInt(RalroNia.blockPortal == RalroNia.blockDummy ? RalroNia.getSettings("idPortal") : RalroNia.blockPortal.field_71990_ca);
			stream.writeInt(RalroNia.blockMulti == RalroNia.blockDummy ? RalroNia.getSettings("idMulti") : RalroNia.blockMulti.field_71990_ca);
			stream.writeInt(RalroNia.getSettings("itemIdIndex"));
			stream.writeInt(RalroNia.getSettings("recordIdIndex"));
			
			stream.writeInt(RalroNia.getCHex(mc.field_71439_g.field_71092_bJ + "_A1"));
			stream.writeInt(RalroNia.getCHex(mc.field_71439_g.field_71092_bJ + "_A2"));
			stream.writeInt(RalroNia.getCHex(mc.field_71439_g.field_71092_bJ + "_B1"));
			stream.writeInt(RalroNia.getCHex(mc.field_71439_g.field_71092_bJ + "_B2"));
			int[] disabled = Settings.getSettingsInt("modPartsDisabled");
			// writeByte keeps only the low eight bits of the count and of each entry.
			stream.writeByte(disabled.length);
			for(int i = 0; i < disabled.length; i++)
				stream.writeByte(disabled[i]);
			PacketDispatcher.sendPacketToServer(new Packet250CustomPayload("RalroNia", bytes.toByteArray()));
			RalroNia.console("Sending client info to server");
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public void playerLoggedIn(Player player, NetHandler netHandler, INetworkManager manager)
	{
	}

	@Override
	public void connectionClosed(INetworkManager manager)
	{
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
			try{
				// If no login stored the ori keys, get returns null and toString throws; the catch
				// below logs this and leaves the settings unchanged.
				int fuel = Integer.parseInt(Settings.map.get("oriRalroNiaFuel").toString());
				Settings.map.put("ralroNiaFuel", fuel);
				Settings.map.put("modPartsDisabled", Settings.getSettingsInt("oriModPartsDisabled"));
			}catch(Exception e)
			{RalroNia.console("Failed to restore setting, probably due to unsuccessful connection to a server.");}
		}
	}

	@Override
	public void onPlayerLogin(EntityPlayer player)
	{
	}

	@Override
	public void onPlayerLogout(EntityPlayer player)
	{
		RalroNia.proxy.tickHandlerServer.setGrabbed(player, null);
	}

	@Override
	public void onPlayerChangedDimension(EntityPlayer player)
	{
		Entity grabbed = RalroNia.proxy.tickHandlerServer.getGrabbed(player);
		if (grabbed != null)
		{
			try
			{
				// The new instance is discarded; if the grabbed class has no public World
				// constructor, this throws, and the catch releases the grab.
				grabbed.getClass().getConstructor(new Class[] { World.class}).newInstance(new Object[] {player.field_70170_p });
				// The point is 3.5 blocks along the player's look direction from eye level; with
				// yaw 0 and pitch 0 it is (x, y + func_70047_e(), z + 3.5).
				double pX = player.field_70165_t - 3.5 * Math.sin(Math.toRadians(player.field_70177_z)) * Math.cos(Math.toRadians(player.field_70125_A));
				double pY = player.field_70163_u + player.func_70047_e() - 3.5 * Math.sin(Math.toRadians(player.field_70125_A));
				double pZ = player.field_70161_v + 3.5 * Math.cos(Math.toRadians(player.field_70177_z)) * Math.cos(Math.toRadians(player.field_70125_A));
				
				grabbed.field_71088_bW = 0;
				// The grabbing player's field_70157_k value is stored in the entity's data under
				// ralroNiaGrabber.
				grabbed.getEntityData().func_74768_a("ralroNiaGrabber", player.field_70157_k);
				grabbed.func_70012_b(pX, pY, pZ, grabbed.field_70177_z, grabbed.field_70125_A);
				// watchingSpawnFor is set only for the duration of the func_71027_c call and is
				// cleared right after it.
				RalroNia.proxy.tickHandlerServer.watchingSpawnFor = player;
				grabbed.func_71027_c(player.field_71093_bK);
				RalroNia.proxy.tickHandlerServer.watchingSpawnFor = null;
			} catch (Exception e)
			{
				RalroNia.proxy.tickHandlerServer.setGrabbed(player, null);
				// The stop sound plays only if the player is holding an ItemRalroNia.
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemRalroNia)
				{
					player.field_70170_p.func_72956_a(player, "ralronia:object_use_stop_", 0.3F, 1.0F);
				}
			}
			
		}
		// The overlay update runs on every dimension change, with or without a grabbed entity.
		RalroNia.updateOverlay(null, player.field_71092_bJ);
	}

	@Override
	public void onPlayerRespawn(EntityPlayer player)
	{
	}

}
