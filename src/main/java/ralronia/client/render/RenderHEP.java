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

/**
 * Draws the burn marks listed in the entity's hitList, then a camera-facing sprite for the pellet
 * itself.
 */
public class RenderHEP extends Render
{
	private RenderBlocks renderBlocks = new RenderBlocks();
	
	public void renderHEP(EntityHEP par1EntityHEP, double par2, double par4, double par6, float par8, float partialTicks)
	{
        Tessellator tessellator = Tessellator.field_78398_a;
           
        GL11.glPushMatrix();
        
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
        // This inner matrix scope holds only the burn-mark pass, so the translate and scale
        // applied later affect only the sprite.
        GL11.glPushMatrix();
		
        // The marks use an icon from the block texture map, so that atlas has to be bound here.
        // The pellet texture is bound later.
        func_110776_a(TextureMap.field_110575_b);
        
        Icon blockIcon = IconList.hepWallDamage;
        // Full unit-cube bounds make each mark cover the whole face of the block.
        renderBlocks.func_83020_a(0, 0, 0, 1, 1, 1);
        GL11.glColor4f(1F, 1F, 1F, 0.5F);
        
        // data[3] is the side that was hit; the small offset keeps the burn mark just off the block face
        for(int i = 0; i < par1EntityHEP.hitList.size(); i++)
        {
        	// Each entry holds block x, y and z, then a side from 0 to 5. Any other side value
        	// draws nothing.
        	int[] data = (int[])par1EntityHEP.hitList.get(i);
        	
        	// Sides by normal: 0 is -Y, 1 is +Y, 2 is -Z, 3 is +Z, 4 is -X and 5 is +X.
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
        
        // Restores full opacity after the half-transparent marks.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        
        GL11.glPopMatrix();
        
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        float f2 = 0.7F;
        GL11.glScalef(f2, f2, f2);
        
        // Binds this renderer's pellet texture, replacing the block atlas bound for the marks.
        func_110777_b(par1EntityHEP);
        float f3 = 0.0F;
        float f4 = 1.0F;
        float f5 = 0.0F;
        float f6 = 1.0F;
        float f7 = 1.0F;
        float f8 = 0.5F;
        // The 0.5 offsets centre the unit quad on the origin, giving corners from -0.5 to 0.5.
        // After the 0.7 scale that is ±0.35.
        float f9 = 0.5F;
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
           
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // Alpha drops 0.03 per bounce. For example, 10 bounces gives 0.7.
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F - par1EntityHEP.getBounced() * 0.03F);
        tessellator.func_78374_a((double)(0.0F - f8), (double)(0.0F - f9), 0.0D, (double)f3, (double)f6);
        tessellator.func_78374_a((double)(f7 - f8), (double)(0.0F - f9), 0.0D, (double)f4, (double)f6);
        tessellator.func_78374_a((double)(f7 - f8), (double)(1.0F - f9), 0.0D, (double)f4, (double)f5);
        tessellator.func_78374_a((double)(0.0F - f8), (double)(1.0F - f9), 0.0D, (double)f3, (double)f5);
        tessellator.func_78381_a();
        
        // Pushing the matrix does not save enable flags, so blend and rescale are switched off by
        // hand.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

	@Override
	public void func_76986_a(Entity entity, double d, double d1, double d2, float f,
			float f1) 
	{
		// This only works for EntityHEP. Any other entity type throws ClassCastException.
		this.renderHEP((EntityHEP)entity, d, d1, d2, f, f1);
	}
	
	private static final ResourceLocation texture = new ResourceLocation("ralronia", "textures/entity/pellet.png");
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		return texture;
	}

}
