/*
 * Draws the marks left where the entity hit blocks, then the entity itself as a textured square.
 * Each int array in hep.hitList holds a block position in elements 0 to 2 and a side in element 3.
 * Each side from 0 to 5 draws one face at half opacity with the IconList.hepWallDamage icon, and
 * any other side value draws nothing. The inner matrix push and pop keep the marks free of the
 * entity's translation and scale. Blending is enabled once at the start and covers both the marks
 * and the square.
 */
package ralronia.client.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ralronia.client.core.IconList;
import ralronia.common.entity.EntityHEP;

public class RenderHEP extends Render
{
	private RenderBlocks renderBlocks = new RenderBlocks();
	
	public void renderHEP(EntityHEP hep, double x, double y, double z, float yaw, float partialTicks)
	{
        Tessellator tessellator = Tessellator.field_78398_a;
           
        GL11.glPushMatrix();
        
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
        GL11.glPushMatrix();
		
        func_110776_a(TextureMap.field_110575_b);
        
        Icon blockIcon = IconList.hepWallDamage;
        // The range 0 to 1 on all three axes is passed to renderBlocks once and is shared by every
        // face drawn in the loop.
        renderBlocks.func_83020_a(0, 0, 0, 1, 1, 1);
        // An alpha of 0.5 makes each mark half transparent, which works through the blending set
        // up above.
        GL11.glColor4f(1F, 1F, 1F, 0.5F);
        
        // data[3] is the side that was hit; the small offset keeps the burn mark just off the block face
        for(int i = 0; i < hep.hitList.size(); i++)
        {
        	// The three field_76990_c coordinates are subtracted from the block position, so a hit
        	// at (10, 64, -3) with side 1 draws its face at y 64.005 relative to them.
        	int[] data = hep.hitList.get(i);
        	
        	if(data[3] == 0)
        	{
        		tessellator.func_78382_b();
        		tessellator.func_78375_b(0.0F, -1F, 0);
        		renderBlocks.func_78613_a(Block.field_71986_z, data[0] - field_76990_c.field_78725_b, data[1] - field_76990_c.field_78726_c - 0.005, data[2] - field_76990_c.field_78723_d, blockIcon);
        		tessellator.func_78381_a();
        	} else if(data[3] == 1)
        	{
        		tessellator.func_78382_b();
        		tessellator.func_78375_b(0.0F, 1F, 0);
        		renderBlocks.func_78617_b(Block.field_71986_z, data[0] - field_76990_c.field_78725_b, data[1] - field_76990_c.field_78726_c + 0.005, data[2] - field_76990_c.field_78723_d, blockIcon);
        		tessellator.func_78381_a();
        	} else if(data[3] == 2)
        	{
        		tessellator.func_78382_b();
        		tessellator.func_78375_b(0.0F, 0, -1F);
        		renderBlocks.func_78611_c(Block.field_71986_z, data[0] - field_76990_c.field_78725_b, data[1] - field_76990_c.field_78726_c, data[2] - field_76990_c.field_78723_d - 0.005, blockIcon);
        		tessellator.func_78381_a();
        	} else if(data[3] == 3)
        	{
        		tessellator.func_78382_b();
        		tessellator.func_78375_b(0.0F, 0, 1F);
        		renderBlocks.func_78622_d(Block.field_71986_z, data[0] - field_76990_c.field_78725_b, data[1] - field_76990_c.field_78726_c, data[2] - field_76990_c.field_78723_d + 0.005, blockIcon);
        		tessellator.func_78381_a();
        	} else if(data[3] == 4)
        	{
        		tessellator.func_78382_b();
        		tessellator.func_78375_b(-1F, 0.0F, 0);
        		renderBlocks.func_78573_e(Block.field_71986_z, data[0] - field_76990_c.field_78725_b - 0.005, data[1] - field_76990_c.field_78726_c, data[2] - field_76990_c.field_78723_d, blockIcon);
        		tessellator.func_78381_a();
        	} else if(data[3] == 5)
        	{
        		tessellator.func_78382_b();
        		tessellator.func_78375_b(1F, 0.0F, 0);
        		renderBlocks.func_78605_f(Block.field_71986_z, data[0] - field_76990_c.field_78725_b + 0.005, data[1] - field_76990_c.field_78726_c, data[2] - field_76990_c.field_78723_d, blockIcon);
        		tessellator.func_78381_a();
        	}
        }
        
        // GL colour is global state, so it is reset to opaque white here or the square below would
        // also be drawn at half alpha.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        
        GL11.glPopMatrix();
        
        GL11.glTranslatef((float)x, (float)y, (float)z);
        float scale = 0.7F;
        GL11.glScalef(scale, scale, scale);
        
        func_110777_b(hep);
        float minU = 0.0F;
        float maxU = 1.0F;
        float minV = 0.0F;
        float maxV = 1.0F;
        float size = 1.0F;
        // An offset of 0.5 centres the unit square on the origin, with corners from -0.5 to 0.5,
        // so after the 0.7 scale it spans 0.35 each way.
        float offsetX = 0.5F;
        float offsetY = 0.5F;
        // The square is turned by 180 minus field_78735_i about Y and by minus field_78732_j about
        // X, so it faces along with those two angles.
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
           
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // The alpha drops by 0.03 for each bounce, so a value of 10 from getBounced() gives 0.7.
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F - hep.getBounced() * 0.03F);
        tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minU, maxV);
        tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, maxU, maxV);
        tessellator.func_78374_a(size - offsetX, 1.0F - offsetY, 0.0D, maxU, minV);
        tessellator.func_78374_a(0.0F - offsetX, 1.0F - offsetY, 0.0D, minU, minV);
        tessellator.func_78381_a();
        
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) 
	{
		// The cast means this renderer only works for EntityHEP, and any other entity throws
		// ClassCastException.
		this.renderHEP((EntityHEP)entity, x, y, z, yaw, partialTicks);
	}
	
	private static final ResourceLocation texture = new ResourceLocation("ralronia", "textures/entity/pellet.png");
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		// The same pellet texture is returned whatever entity is passed.
		return texture;
	}

}
