/*
 * Renders the pellet and the pedestal through the renderers the client proxy registered, and
 * checks the faces, boxes and items that the test tessellator and item renderer record. Each test
 * first makes sure the game is started and the icons are stitched, since both renderers read icons
 * that stay null until then.
 */
package ralronia.client.render;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import ralronia.Game;
import ralronia.client.core.IconList;
import ralronia.common.RalroNia;
import ralronia.common.entity.EntityHEP;
import ralronia.common.entity.EntityPedestal;
import ralronia.common.item.ItemPotato;

public class RenderTest
{
	private Tessellator tessellator = Tessellator.field_78398_a;
	private ItemRenderer items = RenderManager.field_78727_a.field_78721_f;

	@Before
	public void stitch() throws Exception
	{
		Game.server();
		// Map 0 is the one IconList fills; the potato's icons are registered straight from a
		// second map.
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(new TextureMap(0)));
		RalroNia.itemPotato.func_94581_a(new TextureMap(1));
	}

	/** Renders as the game does and checks that the GL matrix depth ends where it began. */
	private void render(Entity entity)
	{
		// Clearing the records first makes each count belong to this render only.
		tessellator.faces.clear();
		tessellator.boxes.clear();
		items.rendered.clear();
		int depth = GL11.matrixDepth;
		RenderManager.field_78727_a.field_78729_o.get(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, 0);
		assertEquals(depth, GL11.matrixDepth);
	}

	@Test
	public void pelletDrawsBurnMarksOnTheFacesItHitAndFadesByBounce()
	{
		// These three RenderManager fields, set to 1, 2 and 3, are taken off the hit block's 10,
		// 20 and 30, giving the 9, 18 and 27 checked below.
		RenderManager.field_78727_a.field_78725_b = 1;
		RenderManager.field_78727_a.field_78726_c = 2;
		RenderManager.field_78727_a.field_78723_d = 3;
		EntityHEP pellet = new EntityHEP(new World());
		// Side 6 is added too; the count of six faces checks that it draws nothing.
		for (int side = 0; side <= 6; side++)
			pellet.hitList.add(new int[] { 10, 20, 30, side });
		pellet.bounced = 10;
		render(pellet);
		// Each side's face lies 0.005 off the block along that side's normal.
		double[][] normals = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		assertEquals(6, tessellator.faces.size());
		assertNotNull(IconList.hepWallDamage);
		for (int side = 0; side < 6; side++)
		{
			Object[] face = tessellator.faces.get(side);
			assertEquals(side, face[0]);
			// Each coordinate moves 0.005 along its side's normal, so side 0 gives 17.995 for the
			// second value.
			assertEquals(9 + normals[side][0] * 0.005, (Double) face[1], 1e-9);
			assertEquals(18 + normals[side][1] * 0.005, (Double) face[2], 1e-9);
			assertEquals(27 + normals[side][2] * 0.005, (Double) face[3], 1e-9);
			assertSame(IconList.hepWallDamage, face[4]);
		}
		// After ten bounces the marks are drawn with alpha 0.7.
		assertEquals(0.7F, tessellator.colour[3], 1e-6);
	}

	@Test
	public void pedestalDrawsWhatItsStackShows()
	{
		EntityPedestal pedestal = new EntityPedestal(new World());
		// Damage 1 and 2 draw the same two faces, the second of them on side 5 with the stripes
		// icon.
		for (int damage = 1; damage <= 2; damage++)
		{
			pedestal.ralroNia = new ItemStack(RalroNia.itemRalroNia, 1, damage);
			render(pedestal);
			assertEquals(2, tessellator.faces.size());
			assertNotNull(IconList.ralroniaStripes);
			assertEquals(5, tessellator.faces.get(1)[0]);
			assertEquals(-0.55, (Double) tessellator.faces.get(1)[3], 1e-9);
			assertSame(IconList.ralroniaStripes, tessellator.faces.get(1)[4]);
		}
		// Damage 3 draws the bacon item once and no faces.
		pedestal.ralroNia = new ItemStack(RalroNia.itemRalroNia, 1, 3);
		render(pedestal);
		assertEquals(1, items.rendered.size());
		assertSame(RalroNia.itemBacon, ((ItemStack) items.rendered.get(0)[0]).func_77973_b());

		pedestal.ralroNia = new ItemStack(RalroNia.itemRalroNia, 1, 4);
		render(pedestal);
		// Damage 4 draws two items, the second being the potato with 1 in its second slot and a
		// third element that differs from the first item's; renderPass must be back at -1 once
		// drawing ends.
		List<Object[]> potato = items.rendered;
		assertEquals(2, potato.size());
		assertSame(RalroNia.itemPotato, ((ItemStack) potato.get(1)[0]).func_77973_b());
		assertEquals(1, potato.get(1)[1]);
		assertNotNull(potato.get(0)[2]);
		assertNotSame(potato.get(0)[2], potato.get(1)[2]);
		assertEquals(-1, ((ItemPotato) RalroNia.itemPotato).renderPass);

		pedestal.ralroNia = new ItemStack(RalroNia.itemRalroNia, 1, 5);
		render(pedestal);
		// Damage 5 draws only the model: three boxes, as many as ModelPedestal holds, and no faces
		// or items.
		assertEquals(3, tessellator.boxes.size());
		assertTrue(tessellator.faces.isEmpty() && items.rendered.isEmpty());
	}
}
