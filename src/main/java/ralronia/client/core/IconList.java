/*
 * Fills two static icons when a texture stitch begins; both stay null until a matching stitch
 * event has been posted.
 */
package ralronia.client.core;

import net.minecraft.util.Icon;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.ForgeSubscribe;

/** The mod's icons on the block atlas. */
public class IconList
{
	public static Icon hepWallDamage;
	public static Icon ralroniaStripes;

	@ForgeSubscribe
	public void registerIcons(TextureStitchEvent.Pre event)
	{
		// A stitch of any other map leaves both icons untouched.
		if (event.map.func_130086_a() == 0)
		{
			hepWallDamage = event.map.func_94245_a("ralronia:hepWallDamage");
			ralroniaStripes = event.map.func_94245_a("ralronia:ralroniaStripes");
		}
	}
}
