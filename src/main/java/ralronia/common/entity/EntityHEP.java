/*
 * Pellet entity that only holds state for RenderHEP: the faces it hit, which RenderHEP draws, and
 * a bounce count, which RenderTest shows setting the marks' alpha.
 */
package ralronia.common.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** The pellet. */
public class EntityHEP extends Entity
{
	/** The blocks it hit, as {x, y, z, side}. */
	public List<int[]> hitList = new ArrayList<int[]>();
	public int bounced;

	public EntityHEP(World world)
	{
		super(world);
	}

	public int getBounced()
	{
		return bounced;
	}
}
