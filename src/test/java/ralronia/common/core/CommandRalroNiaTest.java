/*
 * Drives the settings command through Game.run and checks its replies, the saved file, the packets
 * it sends and how portal clearing picks portals. Settings are matched by name prefix ignoring
 * case, so IDP finds idPortal and grab finds grabBlockListIDs.
 */
package ralronia.common.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import ralronia.Game;
import ralronia.common.RalroNia;
import ralronia.common.tileentity.TileEntityPortalMod;

public class CommandRalroNiaTest
{
	private static final String NOT_FOUND = "Setting not found. Do '/pg' for args or '/pg list' for settings list.";

	@Test
	public void readsSettingsAndGivesUsageAndList() throws Exception
	{
		// A bare command, even with a slash, answers with the usage text.
		assertTrue(Game.run("/pg").get(0).startsWith(" Ralronia commands\n/pg list"));
		// A setting name alone gives its help line and then its value.
		assertEquals(asList(Settings.getSettingsInfo("idPortal"), "idPortal is currently set to " + Settings.getSettings("idPortal")), Game.run("pg IDP"));
		assertEquals(asList(NOT_FOUND), Game.run("pg nothing"));
		// The list comes three names per line.
		assertEquals(asList("ralroNiaFuel, idPortal, idMulti,", "itemIdIndex, recordIdIndex,", "grabBlockListIDs, portalListIDs, turretExceptions"), Game.run("pg list"));
	}

	@Test
	public void numberChangesSavesAndSendsTheSetting() throws Exception
	{
		PacketDispatcher.sent.clear();
		// A change is saved to the world 0 file at once and sent to all players as a type 1
		// packet, whose third int is idMulti.
		assertEquals(asList("PG: Setting idMulti to 3000"), Game.run("pg idM 3000"));
		Properties props = new Properties();
		props.load(new FileInputStream(new File(DimensionManager.getWorld(0).getChunkSaveLocation(), "RalroNia.props")));
		assertEquals("3000", props.getProperty("idMulti"));
		assertEquals("all players", PacketDispatcher.sent.get(0)[0]);
		DataInputStream packet = Game.packet(0);
		assertEquals(1, packet.readByte());
		assertEquals(Settings.getSettings("ralroNiaFuel"), packet.readInt());
		assertEquals(Settings.getSettings("idPortal"), packet.readInt());
		assertEquals(3000, packet.readInt());
		// Setting the same value, a non-number or a second value each gets its own answer.
		assertEquals(asList("PG: idMulti is already set to 3000"), Game.run("pg idMulti 3000"));
		assertEquals(asList("Value needs to be a number!"), Game.run("pg idMulti many"));
		assertEquals(asList(NOT_FOUND), Game.run("pg idMulti 1 2"));
	}

	@Test
	public void listSettingsKeepWhatTheyAreGivenAndLongLinesComeInPieces() throws Exception
	{
		// IDs may be split by commas, spaces or both, and they keep their order.
		Game.run("pg grab 1, 2 3");
		Game.run("pg portalListIDs 90");
		assertEquals("1, 2, 3", Settings.mapToString(Settings.grabBlockIds));
		assertEquals("90", Settings.mapToString(Settings.portalBlockIds));
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < 20; i++)
			names.append(" Creature" + i);
		Game.run("pg turretExceptions" + names);
		List<String> told = Game.run("pg turret");
		String line = "turretExceptions is currently set to " + Settings.getTurretExceptionsString();
		assertEquals(asList(Settings.getSettingsInfo("turretExceptions"), line.substring(0, 119), line.substring(119, 238), line.substring(238)), told);
	}

	/**
	 * Puts a portal straight into the server map; x becomes the first number of the cleared-block
	 * entry.
	 */
	private TileEntityPortalMod portal(String key, String owner, World world, int x)
	{
		TileEntityPortalMod portal = new TileEntityPortalMod();
		portal.owner = owner;
		portal.field_70331_k = world;
		portal.field_70329_l = x;
		RalroNia.proxy.tickHandlerServer.portals.put(key, portal);
		return portal;
	}

	/**
	 * Reads an overlay packet: type byte 2, then the count.
	 */
	private int overlay(int index) throws Exception
	{
		DataInputStream packet = Game.packet(index);
		assertEquals(2, packet.readByte());
		return packet.readInt();
	}

	@Test
	public void clearPortalsRemovesJustTheChosenPortals() throws Exception
	{
		WorldServer world = DimensionManager.getWorld(0);
		World moon = new World();
		World other = new World();
		EntityPlayer alice = new EntityPlayer(world, "Alice");
		// Only Alice is online, so the offline clear takes Bob's portal, the first block cleared
		// in other, but not the def portal.
		FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().field_72404_b.add(alice);
		portal("0:1", "AliceA1", world, 1);
		portal("0:2", "AliceB1", world, 2);
		portal("3:3", "AliceA2", other, 3);
		portal("1:4", "BobA1", other, 4);
		portal("7:5", "coopA", moon, 5).isSpacePortal = true;
		portal("10:6", "def", other, 6);
		PacketDispatcher.sent.clear();

		assertEquals(asList("Removed portals of offline players"), Game.run("pg clearPortals offline"));
		assertEquals(asList("Removed portals on the moon"), Game.run("pg clearPortals moon"));
		assertEquals(asList("5 0 0"), moon.clearedBlocks);
		// Each of Alice's two dimension 0 portals sends her a new count as it goes: 1 after the
		// first and 0 after the second.
		assertEquals(asList("Removed portals in dimension 0"), Game.run("pg clearPortals 0"));
		assertTrue(world.clearedBlocks.containsAll(asList("1 0 0", "2 0 0")));
		// Alice's portal in another world does not count.
		assertEquals(2, PacketDispatcher.sent.size());
		assertSame(alice, PacketDispatcher.sent.get(0)[0]);
		assertEquals(1, overlay(0));
		assertEquals(0, overlay(1));

		// Names match ignoring case, and a name with no portals gets its own reply.
		assertEquals(asList("carol has no portals"), Game.run("pg clearPortals carol"));
		assertEquals(asList("Removed alice's portals"), Game.run("pg clearPortals alice"));
		assertEquals(asList("4 0 0", "3 0 0"), other.clearedBlocks);
		assertEquals(3, PacketDispatcher.sent.size());
		// 10:6 survives, so dimension 1 matches the whole number before the colon and not a key
		// that merely begins with 1.
		assertEquals(asList("Removed portals in dimension 1"), Game.run("pg clearPortals 1"));
		assertEquals("[10:6]", RalroNia.proxy.tickHandlerServer.portals.keySet().toString());
		assertEquals(asList("Removed all portals"), Game.run("pg clearPortals all"));
		assertTrue(RalroNia.proxy.tickHandlerServer.portals.isEmpty());
		FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().field_72404_b.remove(alice);
	}
}
