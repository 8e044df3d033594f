// Stand-in of Forge for Minecraft 1.6.4: only what RalroNia calls.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
