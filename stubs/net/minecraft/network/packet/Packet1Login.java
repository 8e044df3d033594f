// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.network.packet;

public class Packet1Login
{
}
