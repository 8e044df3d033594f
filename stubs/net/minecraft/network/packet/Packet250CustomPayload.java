// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.network.packet;

public class Packet250CustomPayload
{
	public String field_73630_a;
	public byte[] field_73629_c;

	/**
	 * Unlike the game's, this sets no length and checks no size limit.
	 */
	public Packet250CustomPayload(String channel, byte[] data)
	{
		field_73630_a = channel;
		field_73629_c = data;
	}
}
