// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.command;

import net.minecraft.util.ChatMessageComponent;

public abstract class CommandBase implements ICommand
{
	/** Shows the message to the sender, as the game does for the admin who typed it. */
	public static void func_71522_a(ICommandSender sender, String message, Object... args)
	{
		// The args are dropped, while the game's fills them into the message.
		sender.func_70006_a(ChatMessageComponent.func_111066_d(message));
	}
}
