// Stand-in of Forge for Minecraft 1.6.4: only what RalroNia calls.
package net.minecraftforge.event;

public class Event
{
}
