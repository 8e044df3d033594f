/*
 * Draws the pedestal model and, depending on the damage value of the stack from getRalroNia(), an
 * extra display on top of it. Values 1 and 2 draw two tinted striped faces. Values 3 and 4 draw
 * the bacon or potato item through the item renderer, with a temporary zombie passed as the
 * holder. A null stack, or any other value, draws only the pedestal. Two matrix pushes wrap
 * everything, and the pops at the end match them.
 */
package ralronia.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ralronia.client.core.IconList;
import ralronia.client.model.ModelPedestal;
import ralronia.common.RalroNia;
import ralronia.common.entity.EntityPedestal;
import ralronia.common.item.ItemPotato;

@SideOnly(Side.CLIENT)
public class RenderPedestal extends Render
{
	/**
	 * The field is typed as ModelBase but is cast to ModelPedestal when drawn, so it must always
	 * hold a ModelPedestal.
	 */
	protected ModelBase modelPedestal;
	private RenderBlocks renderblock;
	
	public RenderPedestal()
	{
		super();
		this.field_76989_e = 0.5F;
		this.modelPedestal = new ModelPedestal();
		this.renderblock = new RenderBlocks();
	}
	
	public void renderPedestal(EntityPedestal entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		// When field_71451_h is null the height offset is zero; otherwise it adds field_70129_M
		// minus func_70047_e() of that object.
		GL11.glTranslatef((float)x, (float)y + (Minecraft.func_71410_x().field_71451_h == null ? 0F : Minecraft.func_71410_x().field_71451_h.field_70129_M - Minecraft.func_71410_x().field_71451_h.func_70047_e()), (float)z);
		this.func_110777_b(entity);
		float scale = 0.8F;
		GL11.glScalef(-scale, -scale, scale);
		GL11.glTranslatef(0.0F, 0.375F, 0.0F);
		((ModelPedestal)modelPedestal).renderTick = partialTicks;
		this.modelPedestal.func_78088_a(entity, 0.0F, 0.0F, 0.0F, entity.field_70177_z, entity.field_70126_B, 0.0625F);
		GL11.glPushMatrix();
		// The angle is interpolated as previous plus (current minus previous) times partialTicks,
		// so previous 10, current 20 and 0.5 give 15, which becomes 195 degrees.
		GL11.glRotatef(180F + (entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks), 0.0F, 1.0F, 0.0F);
		
		if(entity.getRalroNia() != null)
		{
			if(entity.getRalroNia().func_77960_j() == 1 || entity.getRalroNia().func_77960_j() == 2)
			{
		     	float sp = 1.8F;
		     	GL11.glScalef(sp, sp, sp);
				Tessellator tessellator = Tessellator.field_78398_a;
				func_110776_a(TextureMap.field_110575_b);
				GL11.glTranslatef(-0.09F, 0.0021F, -0.18F);
				GL11.glRotatef(270F, 0, 0, 1);
				GL11.glRotatef(2F, 0, 1F, 0);
				float s = 0.18F;
				GL11.glScalef(s, s, s);
				// The shifts and masks split the int into three 8-bit channels, so 0xFF8000 gives
				// 1.0, about 0.502 and 0. The 0.5 and 0.4 factors then cap each channel at 0.2.
				int colour = entity.getRalroNia().func_77960_j() == 1 ? 6453679 : 13341999;
				float red = (float)(colour >> 16 & 255) / 255.0F;
		        float green = (float)(colour >> 8 & 255) / 255.0F;
		        float blue = (float)(colour & 255) / 255.0F;
		        float dim = 0.5F;
		        red *= dim;
		        green *= dim;
		        blue *= dim;
		        float more = 0.4F;
				GL11.glColor4f(red * more, green * more, blue * more, 0.98F);
				tessellator.func_78382_b();
				tessellator.func_78375_b(1F, 0.0F, 0);
				renderblock.func_83020_a(0, 0, 0, 1, 1, 1);
				renderblock.func_78605_f(Block.field_72012_bb, 0.0D, 0.0D, 0.0D, IconList.ralroniaStripes);
				// The same icon is drawn a second time on a face moved 0.55 back along Z.
				renderblock.func_78605_f(Block.field_72012_bb, 0.0D, 0.0D, -0.55D, IconList.ralroniaStripes);
				tessellator.func_78381_a();
				// The colour is reset so that later drawing is not tinted.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			} else if(entity.getRalroNia().func_77960_j() == 3 || entity.getRalroNia().func_77960_j() == 4)
			{
		     	float sp = 1.8F;
		     	GL11.glScalef(sp, sp, sp);
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78375_b(1F, 0.0F, 0);
				if(entity.getRalroNia().func_77960_j() == 3)
				{
					GL11.glTranslatef(-0.06F, -0.34F, 0.3F);
				} else
				{
					GL11.glTranslatef(-0.04F, -0.36F, 0.3F);
				}
				GL11.glRotatef(-50, 0, 1F, 0);
				GL11.glRotatef(-66, 1F, 0, 1F);
				float s = 0.15F;
				GL11.glScalef(s, s, s);
				GL11.glRotatef(180F, -1F, 1F, 1F);
				if(entity.getRalroNia().func_77960_j() == 3)
				{
					GL11.glTranslatef(-0.1F, -0.36F, 0.36F);
				} else
				{
					GL11.glTranslatef(-0.1F, -0.15F, 0.15F);
				}
				// The zombie is created in the pedestal's world and placed at its position and
				// rotation, only to be handed to the item renderer.
				EntityZombie zombie = new EntityZombie(entity.field_70170_p);
				zombie.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
				if(entity.getRalroNia().func_77960_j() == 3)
				{
					RenderManager.field_78727_a.field_78721_f.func_78443_a(zombie, new ItemStack(RalroNia.itemBacon), 0);
		
				} else
				{
					((ItemPotato)RalroNia.itemPotato).renderPass = 0;
					// renderPass on the shared potato item is set before each of the two passes,
					// and it is put back to -1 after them. Between the passes the second layer is
					// shifted 0.07 along X.
					RenderManager.field_78727_a.field_78721_f.func_78443_a(zombie, new ItemStack(RalroNia.itemPotato), 0);
					GL11.glTranslatef(0.07F, 0, 0);
					((ItemPotato)RalroNia.itemPotato).renderPass = 1;
					RenderManager.field_78727_a.field_78721_f.func_78443_a(zombie, new ItemStack(RalroNia.itemPotato), 1);
					((ItemPotato)RalroNia.itemPotato).renderPass = -1;
				}
			}
		}
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) 
	{
		this.renderPedestal((EntityPedestal)entity, x, y, z, yaw, partialTicks);
	}
	
	private static final ResourceLocation texture = new ResourceLocation("ralronia:textures/model/skin_apg.png");

	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		return texture;
	}

}
