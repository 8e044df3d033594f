/*
 * Implements the /pg chat command, with the alias ralronia, over the shared Settings store and the
 * server tick handler's portal map. With one argument it prints a setting's description and value,
 * the clearPortals options, or a three-column list of setting names; names match by
 * case-insensitive prefix. With more arguments it replaces an ID list or turretExceptions, clears
 * portals, or stores a new integer setting. After any successful change the reply is logged,
 * properties are reloaded, and a world-properties packet is sent to every player. Portal removal
 * always goes through the map iterator, then removePortal, then updateOverlay.
 */
package ralronia.common.core;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatMessageComponent;
import net.minecraftforge.common.DimensionManager;

import ralronia.common.RalroNia;
import ralronia.common.tileentity.TileEntityPortalMod;

/**
 * Handles the /pg command (also usable as /ralronia): reading and changing settings, listing
 * setting names, and clearing portals.
 */
public class CommandRalroNia extends CommandBase
{
	public String func_71517_b()
	{
		// Primary command name; func_71518_a builds its short usage text from this value.
		return "pg";
	}

	public String func_71518_a(ICommandSender par1ICommandSender)
	{
		return "/" + this.func_71517_b() + "           type /pg for full list.";
	}

	/**
	 * Single extra name accepted for the same command.
	 */
	public List func_71514_a()
	{
		return Arrays.asList(new String[] { "ralronia" });
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// An empty argument array skips both branches and falls through to the WrongUsageException
		// at the end.
		if (args.length > 0)
		{
			String key = args[0];
			StringBuilder info = new StringBuilder();

			if (args.length == 1)
			{
				boolean found = false;
				// Setting names match by case-insensitive prefix, and the first entry in
				// settingNames order wins. A short prefix that fits several settings reports only
				// the earliest one.
				for (String settingName : Settings.settingNames)
				{
					if (settingName.toLowerCase().startsWith(key.toLowerCase()))
					{
						found = true;
						info.append(Settings.getSettingsInfo(settingName) + "\n");
						info.append(settingName).append(" is currently set to ").append(
								Settings.getSettings(settingName));
						break;
					}
				}
				// The three ID-list settings and clearPortals are tried only when no entry of
				// settingNames matched. A prefix that fits both kinds resolves to the settingNames
				// entry.
				if (!found)
				{
					if ("grabBlockListIDs".toLowerCase().startsWith(key.toLowerCase()))
					{
						info.append(Settings.getSettingsInfo("grabBlockListIDs") + "\n");
						info.append("grabBlockListIDs is currently set to ").append(
								Settings.mapToString(Settings.grabBlockIds));
					} else if ("portalListIDs".toLowerCase().startsWith(key.toLowerCase()))
					{
						info.append(Settings.getSettingsInfo("portalListIDs") + "\n");
						info.append("portalListIDs is currently set to ").append(
								Settings.mapToString(Settings.portalBlockIds));
					} else if ("turretExceptions".toLowerCase().startsWith(key.toLowerCase()))
					{
						info.append(Settings.getSettingsInfo("turretExceptions") + "\n");
						if(Settings.getTurretExceptionsString().equalsIgnoreCase(""))
							info.append("No turretExceptions have been set.");
						else
							info.append("turretExceptions is currently set to ").append(
									Settings.getTurretExceptionsString());
					} else if ("clearPortals".toLowerCase().startsWith(key.toLowerCase()))
					{
						info.append("Clear Portals:\nall = Remove all portals.\n<number> = Remove portals in Dimension number.\noffline = Remove portals of offline players.\nmoon = Remove all moon portals.");
					} else
					{
						info.append("Setting not found. Do '/pg' for args or '/pg list' for settings list.");
					}

				}
				// This check runs after info has been filled, and any prefix of list wins: "/pg l"
				// prints the name list and discards whatever setting info was built.
				if ("list".toLowerCase().startsWith(key.toLowerCase()))
				{
					int columns = 3;
					// Rows are ceil(names / 3); with 10 names that is 4 rows, and the last row
					// holds only one name because the index guard skips the missing slots.
					for (int i = 0; i < Math.ceil((double) Settings.settingNames.length / (double) columns); i++)
					{
						StringBuilder row = new StringBuilder();
						for (int column = 0; column < columns; column++)
						{
							if (i * columns + column < Settings.settingNames.length)
							{
								row.append(Settings.settingNames[i * columns + column].trim()).append(", ");
							}
						}
						// trim removes only the trailing space, so each row still ends with a
						// comma.
						sender.func_70006_a(ChatMessageComponent.func_111066_d(row.toString().trim()));
					}
					// The list settings are not in settingNames, so they are printed on their own
					// line.
					sender.func_70006_a(ChatMessageComponent.func_111066_d("grabBlockListIDs, portalListIDs, turretExceptions"));
				} else
				{
					String text = info.toString().trim();
					String lines[] = text.split("\n");
					for (String line : lines)
					{
						// Long lines are sent in chunks of 119 characters
						if (line.length() > 119)
						{
							int length = line.length();
							while (length > 119)
							{
								String substr = line.substring(line.length() - length, line.length() - length + 119);
								sender.func_70006_a(ChatMessageComponent.func_111066_d(substr));
								length -= 119;
							}
							String substr = line.substring(line.length() - length, line.length());
							sender.func_70006_a(ChatMessageComponent.func_111066_d(substr));
						} else
						{
							sender.func_70006_a(ChatMessageComponent.func_111066_d(line));
						}
					}
				}
				return;
			} else
			{
				// Multiple arguments: the three list settings are checked first and take every
				// remaining argument joined by single spaces, so they accept values with spaces.
				StringBuilder reply = new StringBuilder();
				if ("grabBlockListIDs".toLowerCase().startsWith(key.toLowerCase()))
				{
					for (int i = 1; i < args.length; i++)
					{
						info.append(args[i]);
						if (i != args.length - 1)
							info.append(" ");
					}
					Settings.setBlockIdsToMap(Settings.grabBlockIds, info.toString(), true);
					reply.append("PG: Setting grabBlockListIDs to ").append(info.toString());
				} else if ("portalListIDs".toLowerCase().startsWith(key.toLowerCase()))
				{
					for (int i = 1; i < args.length; i++)
					{
						info.append(args[i]);
						if (i != args.length - 1)
							info.append(" ");
					}
					Settings.setBlockIdsToMap(Settings.portalBlockIds, info.toString(), true);
					reply.append("PG: Setting portalListIDs to ").append(info.toString());
				} else if ("turretExceptions".toLowerCase().startsWith(key.toLowerCase()))
				{
					for (int i = 1; i < args.length; i++)
					{
						info.append(args[i]);
						if (i != args.length - 1)
							info.append(" ");
					}
					Settings.setTurretExceptions(info.toString());
					reply.append("PG: Setting turretExceptions to ").append(info.toString());
				} else
				{
					// Plain settings and clearPortals take exactly one value; extra words give the
					// not-found reply instead of being joined.
					if(args.length != 2)
					{
						sender.func_70006_a(ChatMessageComponent.func_111066_d("Setting not found. Do '/pg' for args or '/pg list' for settings list."));
						return;
					}
					boolean found = false;
					for (int i = 0; i < Settings.settingNames.length; i++)
					{
						if (Settings.settingNames[i].toLowerCase().startsWith(key.toLowerCase()))
						{
							// key is replaced by the full setting name so the later map.put and
							// reply use the canonical name, not the typed prefix.
							key = Settings.settingNames[i];
							found = true;
							break;
						}
					}
					if (!found)
					{
						// clearPortals is reached only when no settingNames entry matched the
						// prefix.
						if ("clearPortals".toLowerCase().startsWith(key.toLowerCase()))
						{
							String arg = args[1].trim();
							if (arg.equalsIgnoreCase("all"))
							{
								Iterator<Map.Entry<String, TileEntityPortalMod>> portals = RalroNia.proxy.tickHandlerServer.portals
										.entrySet().iterator();
								while (portals.hasNext())
								{
									Map.Entry<String, TileEntityPortalMod> entry = portals.next();
									// Removing through the iterator lets entries leave the map
									// mid-loop without a ConcurrentModificationException.
									portals.remove();
									entry.getValue().removePortal();
									RalroNia.updateOverlay(entry.getValue().getBase(), null);
								}
								sender.func_70006_a(ChatMessageComponent.func_111066_d("Removed all portals"));
								return;
							} else if (arg.equalsIgnoreCase("offline"))
							{
								Iterator<Map.Entry<String, TileEntityPortalMod>> portals = RalroNia.proxy.tickHandlerServer.portals
										.entrySet().iterator();
								while (portals.hasNext())
								{
									Map.Entry<String, TileEntityPortalMod> entry = portals.next();
									// Portals owned by def, coopA or coopB are never removed by
									// the offline option.
									if (!entry.getValue().owner.equalsIgnoreCase("def")
											&& !entry.getValue().owner.equalsIgnoreCase("coopA")
											&& !entry.getValue().owner.equalsIgnoreCase("coopB"))
									{
										// The owner's last two characters are dropped before the
										// player lookup; for example, an owner of Alex12 is looked
										// up as Alex.
										String owner = entry.getValue().owner.substring(0, entry.getValue().owner.length() - 2);
										if (FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().func_72361_f(owner) == null)
										{
											portals.remove();
											entry.getValue().removePortal();
											RalroNia.updateOverlay(entry.getValue().getBase(), null);

										}
									}
								}
								sender.func_70006_a(ChatMessageComponent.func_111066_d("Removed portals of offline players"));
								return;
							} else if (arg.equalsIgnoreCase("moon"))
							{
								Iterator<Map.Entry<String, TileEntityPortalMod>> portals = RalroNia.proxy.tickHandlerServer.portals
										.entrySet().iterator();
								while (portals.hasNext())
								{
									Map.Entry<String, TileEntityPortalMod> entry = portals.next();
									if (entry.getValue().isSpacePortal)
									{
										portals.remove();
										entry.getValue().removePortal();
										RalroNia.updateOverlay(entry.getValue().getBase(), null);
									}
								}
								sender.func_70006_a(ChatMessageComponent.func_111066_d("Removed portals on the moon"));
								return;
							}
							// Anything other than all, offline or moon is first tried as a
							// dimension number, then as a player name.
							try
							{
								int dim = Integer.parseInt(arg);
								Iterator<Map.Entry<String, TileEntityPortalMod>> portals = RalroNia.proxy.tickHandlerServer.portals
										.entrySet().iterator();
								while (portals.hasNext())
								{
									Map.Entry<String, TileEntityPortalMod> entry = portals.next();
									// The key must begin with the whole number: 1 does not match 10.
									if (entry.getKey().matches(dim + "(\\D.*)?"))
									{
										portals.remove();
										entry.getValue().removePortal();
										RalroNia.updateOverlay(entry.getValue().getBase(), null);
									}
								}
								sender.func_70006_a(ChatMessageComponent.func_111066_d("Removed portals in dimension " + dim));
								return;
							} catch (NumberFormatException e)
							{
								// Not a dimension number, treat the argument as a player name
								Iterator<Map.Entry<String, TileEntityPortalMod>> portals = RalroNia.proxy.tickHandlerServer.portals
										.entrySet().iterator();
								// removedOwner stays empty unless at least one portal was removed, which
								// selects the "has no portals" reply.
								String owner = "";
								String removedOwner = "";
								while (portals.hasNext())
								{
									Map.Entry<String, TileEntityPortalMod> entry = portals.next();
									// owner starts as the raw value, so def, coopA and coopB are
									// compared unchanged; every other owner is compared with its
									// last two characters removed, which lets "/pg clearPortals
									// def" clear the def portals.
									owner = entry.getValue().owner;
									if (!entry.getValue().owner.equalsIgnoreCase("def"))
									{
										if (!entry.getValue().owner.equalsIgnoreCase("coopA"))
										{
											if (!entry.getValue().owner.equalsIgnoreCase("coopB"))
											{
												owner = entry.getValue().owner.substring(0, entry.getValue().owner.length() - 2);
											}
										}
									}
									// The name match ignores case, and every matching portal in
									// the map is removed, not just the first one.
									if (owner.equalsIgnoreCase(arg))
									{
										removedOwner = owner;
										portals.remove();
										entry.getValue().removePortal();
										RalroNia.updateOverlay(entry.getValue().getBase(), null);
									}
								}
								if (removedOwner.equalsIgnoreCase(""))
								{
									sender.func_70006_a(ChatMessageComponent.func_111066_d(arg + " has no portals"));
								} else
								{
									sender.func_70006_a(ChatMessageComponent.func_111066_d("Removed " + arg + "'s portals"));
								}
								return;
							}
						} else
						{
							sender.func_70006_a(ChatMessageComponent.func_111066_d("Setting not found. Do '/pg' for args or '/pg list' for settings list."));
							return;
						}
					}
					// Plain settings accept only integers; a value equal to the current one
					// returns early, so nothing is logged, reloaded or sent.
					try
					{
						int val = Integer.parseInt(args[1].trim());
						if (Settings.getSettings(key) == val)
						{
							reply.append("PG: ").append(key).append(" is already set to ").append(val);
							sender.func_70006_a(ChatMessageComponent.func_111066_d(reply.toString()));
							return;
						}
						Settings.map.put(key, val);
						reply.append("PG: ").append("Setting ").append(key).append(" to ").append(val);
					} catch (NumberFormatException e)
					{
						sender.func_70006_a(ChatMessageComponent.func_111066_d("Value needs to be a number!"));
						return;
					}
				}
				// Only successful changes reach this point: all clearPortals and error paths
				// return earlier.
				RalroNia.console(sender.func_70005_c_() + ": " + reply.toString());
				func_71522_a(sender, reply.toString(), new Object[0]);
				// Properties are reloaded from the dimension 0 world's save location before
				// getWorldPropsAsPacket builds the packet sent to all players.
				Settings.loadProperties(!FMLCommonHandler.instance().getMinecraftServerInstance().func_71262_S(),
						true, DimensionManager.getWorld(0).getChunkSaveLocation(), false);
				RalroNia.console("Sending new world props to players.");
				PacketDispatcher.sendPacketToAllPlayers(Settings.getWorldPropsAsPacket());

				return;
			}

		}
		// Thrown with the multi-line help text from getUsageString, not the short func_71518_a
		// line.
		throw new WrongUsageException(getUsageString(), new Object[0]);
	}

	public String getUsageString()
	{
		return " Ralronia commands\n" + "/pg list                   lists changable options.\n"
				+ "/pg <varname> <value>      changes a option from the props. \n"
				+ "                           Omit <value> to get the current set value\n"
				+ "/pg clearPortals <arg>     clears portals based on argument.\n"
				+ "                           Omit <arg> for possible arguments";
	}
}
