/*
 * Settings live in static maps that are filled with defaults at class load, so they exist before
 * any file is read. loadProperties merges RalroNia.props over them and can write them back; the
 * command and connection code read them by name, and getWorldPropsAsPacket sends the numbers to
 * clients. List settings travel as text, split on spaces or commas and joined with ", ".
 */
package ralronia.common.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.minecraft.network.packet.Packet250CustomPayload;

import ralronia.common.RalroNia;

/**
 * The mod's settings: numbers by name in map, two lists of block IDs and the turret exceptions,
 * kept in RalroNia.props.
 */
public class Settings
{
	/**
	 * Order matters: loadProperties and the type 1 packet both walk this array, so clients read
	 * the ints in this order.
	 */
	public static String[] settingNames = { "ralroNiaFuel", "idPortal", "idMulti", "itemIdIndex", "recordIdIndex" };
	/**
	 * Integer values for the settingNames keys and an int[] under modPartsDisabled.
	 */
	public static Map<String, Object> map = new HashMap<String, Object>();
	/**
	 * Insertion-ordered, so IDs print back in the order given; setBlockIdsToMap always stores
	 * true, so only the keys carry meaning.
	 */
	public static Map<Integer, Boolean> grabBlockIds = new LinkedHashMap<Integer, Boolean>();
	public static Map<Integer, Boolean> portalBlockIds = new LinkedHashMap<Integer, Boolean>();
	private static List<String> turretExceptions = new ArrayList<String>();
	private static Map<String, String> info = new HashMap<String, String>();

	static
	{
		map.put("ralroNiaFuel", 100);
		map.put("idPortal", 3650);
		map.put("idMulti", 3651);
		map.put("itemIdIndex", 6500);
		map.put("recordIdIndex", 6520);
		map.put("modPartsDisabled", new int[0]);
		info.put("ralroNiaFuel", "ralroNiaFuel: the fuel one device holds.");
		info.put("idPortal", "idPortal: the block ID of the portal.");
		info.put("idMulti", "idMulti: the block ID of the multi block.");
		info.put("itemIdIndex", "itemIdIndex: the first item ID the mod takes.");
		info.put("recordIdIndex", "recordIdIndex: the first record ID the mod takes.");
		info.put("grabBlockListIDs", "grabBlockListIDs: the block IDs the device can grab.");
		info.put("portalListIDs", "portalListIDs: the block IDs a portal can stand on.");
		info.put("turretExceptions", "turretExceptions: the entity names turrets leave alone.");
	}

	public static int getSettings(String name)
	{
		// An unknown name gives null, whose unboxing throws NullPointerException; modPartsDisabled
		// throws ClassCastException.
		return (Integer) map.get(name);
	}

	public static int[] getSettingsInt(String name)
	{
		return (int[]) map.get(name);
	}

	public static String getSettingsInfo(String name)
	{
		return info.get(name);
	}

	/** The words of text, split on spaces and commas. */
	private static List<String> split(String text)
	{
		List<String> words = new ArrayList<String>();
		// A leading separator yields an empty first word, which the length check drops, so " 1, 2"
		// gives [1, 2]; empty text gives an empty list.
		for (String word : text.split("[ ,]+"))
		{
			if (word.length() > 0)
				words.add(word);
		}
		return words;
	}

	private static String join(Iterable<?> values)
	{
		StringBuilder text = new StringBuilder();
		for (Object value : values)
			text.append(text.length() > 0 ? ", " : "").append(value);
		return text.toString();
	}

	public static void setBlockIdsToMap(Map<Integer, Boolean> ids, String text, boolean clear)
	{
		// Without clear, the IDs add to those already held and a repeated ID keeps its first
		// place; a word that is not a number throws NumberFormatException.
		if (clear)
			ids.clear();
		for (String id : split(text))
			ids.put(Integer.parseInt(id), true);
	}

	public static String mapToString(Map<Integer, Boolean> ids)
	{
		return join(ids.keySet());
	}

	public static void setTurretExceptions(String text)
	{
		turretExceptions = split(text);
	}

	public static String getTurretExceptionsString()
	{
		return join(turretExceptions);
	}

	/**
	 * Reads RalroNia.props in folder over the current values when read is set (keys the file lacks
	 * keep theirs), then writes all the settings to it when save is set.
	 */
	public static void loadProperties(boolean client, boolean save, File folder, boolean read)
	{
		File file = new File(folder, "RalroNia.props");
		Properties props = new Properties();
		try
		{
			if (read && file.exists())
			{
				FileInputStream in = new FileInputStream(file);
				props.load(in);
				in.close();
			}
			for (String name : settingNames)
			{
				// The current value serves as the default, so a missing key keeps it, and writing
				// it back means the saved file always lists every number. A value that does not
				// parse throws NumberFormatException, which the IOException catch does not take.
				map.put(name, Integer.parseInt(props.getProperty(name, map.get(name).toString()).trim()));
				props.setProperty(name, map.get(name).toString());
			}
			// The default text is built before the call clears the map, so a key the file lacks
			// gives back the same IDs.
			setBlockIdsToMap(grabBlockIds, props.getProperty("grabBlockListIDs", mapToString(grabBlockIds)), true);
			setBlockIdsToMap(portalBlockIds, props.getProperty("portalListIDs", mapToString(portalBlockIds)), true);
			setTurretExceptions(props.getProperty("turretExceptions", getTurretExceptionsString()));
			// Replaced only when the file has the key; an empty value gives an empty array.
			if (props.containsKey("modPartsDisabled"))
			{
				List<String> parts = split(props.getProperty("modPartsDisabled"));
				int[] disabled = new int[parts.size()];
				for (int i = 0; i < disabled.length; i++)
					disabled[i] = Integer.parseInt(parts.get(i));
				map.put("modPartsDisabled", disabled);
			}
			if (save)
			{
				props.setProperty("grabBlockListIDs", mapToString(grabBlockIds));
				props.setProperty("portalListIDs", mapToString(portalBlockIds));
				props.setProperty("turretExceptions", getTurretExceptionsString());
				StringBuilder disabled = new StringBuilder();
				// Saved space-separated, which split reads back as readily as commas.
				for (int part : getSettingsInt("modPartsDisabled"))
					disabled.append(part).append(" ");
				props.setProperty("modPartsDisabled", disabled.toString().trim());
				folder.mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				props.store(out, "RalroNia settings");
				out.close();
			}
		} catch (IOException e)
		{
			// A read or write failure only logs, and values already set before it stay set.
			RalroNia.console("Failed to load or save " + file + ": " + e);
		}
	}

	/** Type 1: each settingNames value, then a count byte and one byte per disabled part. */
	public static Packet250CustomPayload getWorldPropsAsPacket()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		try
		{
			stream.writeByte(1);
			for (String name : settingNames)
				stream.writeInt(getSettings(name));
			int[] disabled = getSettingsInt("modPartsDisabled");
			// writeByte keeps only the low eight bits, so counts and part numbers above 255 do not
			// come through intact.
			stream.writeByte(disabled.length);
			for (int i = 0; i < disabled.length; i++)
				stream.writeByte(disabled[i]);
		} catch (IOException e)
		{
		}
		return new Packet250CustomPayload("RalroNia", bytes.toByteArray());
	}
}
