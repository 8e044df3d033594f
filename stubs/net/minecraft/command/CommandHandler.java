// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatMessageComponent;

public class CommandHandler
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		for (Object alias : command.func_71514_a())
			commands.put((String) alias, command);
		return command;
	}

	/** Runs a typed line: a leading "/" is dropped, the first word names the command. */
	public int func_71556_a(ICommandSender sender, String line)
	{
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		ICommand command = commands.get(words[0]);
		if (command == null)
		{
			sender.func_70006_a(ChatMessageComponent.func_111066_d("Unknown command " + words[0]));
			return 0;
		}
		// Unlike the game's, no permission check comes first and any other exception escapes.
		try
		{
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		} catch (WrongUsageException e)
		{
			sender.func_70006_a(ChatMessageComponent.func_111066_d(e.getMessage()));
			return 0;
		}
	}
}
