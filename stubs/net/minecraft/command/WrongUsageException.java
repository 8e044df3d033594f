// Stand-in of Minecraft 1.6.4: only what RalroNia calls.
package net.minecraft.command;

public class WrongUsageException extends RuntimeException
{
	public WrongUsageException(String message, Object... args)
	{
		// Unlike the game's, the args are not kept.
		super(message);
	}
}
