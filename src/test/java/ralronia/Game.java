/*
 * Test harness that starts the game once per JVM, with a world folder holding a one-line settings
 * file, then lets tests run commands and read sent packets. All tests share this server and the
 * static settings, so changes one test makes are seen by the tests that run after it.
 */
package ralronia;

import cpw.mods.fml.common.network.PacketDispatcher;

import example.GameHost;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatMessageComponent;

/** The game as the example starts it, once for all tests. */
public class Game
{
	private static MinecraftServer server;

	public static MinecraftServer server() throws Exception
	{
		if (server == null)
		{
			// World 0 comes with a settings file that the start has to read.
			File folder = Files.createTempDirectory("world").toFile();
			FileWriter props = new FileWriter(new File(folder, "RalroNia.props"));
			// Only recordIdIndex is given, so the other keys keep their defaults; StartTest checks
			// for 6600 to prove the file was read.
			props.write("recordIdIndex=6600\n");
			props.close();
			server = GameHost.start(folder);
		}
		return server;
	}

	/** Runs a line through the server's command manager and gives what the sender was told. */
	public static List<String> run(String line) throws Exception
	{
		final List<String> told = new ArrayList<String>();
		server().func_71187_D().func_71556_a(new ICommandSender()
		{
			public String func_70005_c_()
			{
				return "Admin";
			}

			public void func_70006_a(ChatMessageComponent message)
			{
				// Each message the command sends is kept in order as its toString text.
				told.add(message.toString());
			}
		}, line);
		return told;
	}

	/** The bytes of the packet sent at that index. */
	public static DataInputStream packet(int index)
	{
		// Element 1 of a sent entry is the packet; element 0, as the tests compare it, is the
		// target.
		return new DataInputStream(new ByteArrayInputStream(((Packet250CustomPayload) PacketDispatcher.sent.get(index)[1]).field_73629_c));
	}
}
