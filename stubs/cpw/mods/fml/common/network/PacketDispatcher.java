// Stand-in of FML for Minecraft 1.6.4: only what RalroNia calls.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher
{
	/** Each packet sent, as {receiver, packet}: the receiver is "server", "all players" or a Player. */
	public static final List<Object[]> sent = new ArrayList<Object[]>();

	/**
	 * Nothing goes over a network here, while FML's version sends the packet through the
	 * connection.
	 */
	public static void sendPacketToServer(Packet250CustomPayload packet)
	{
		sent.add(new Object[] { "server", packet });
	}

	public static void sendPacketToAllPlayers(Packet250CustomPayload packet)
	{
		sent.add(new Object[] { "all players", packet });
	}

	public static void sendPacketToPlayer(Packet250CustomPayload packet, Player player)
	{
		sent.add(new Object[] { player, packet });
	}
}
