// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatMessageComponent;

/** The server, and the console that types its commands. */
public class MinecraftServer implements ICommandSender
{
	private final boolean dedicated;
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
	private final CommandHandler commandManager = new CommandHandler();

	public MinecraftServer(boolean dedicated)
	{
		this.dedicated = dedicated;
	}

	public boolean func_71262_S()
	{
		return dedicated;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return configurationManager;
	}

	public CommandHandler func_71187_D()
	{
		return commandManager;
	}

	public String func_70005_c_()
	{
		return "Server";
	}

	public void func_70006_a(ChatMessageComponent message)
	{
		// Printed as plain text; the game's logs it through the server's logger.
		System.out.println(message);
	}
}
