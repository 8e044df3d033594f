/*
 * One-part model whose three boxes all hang on a single ModelRenderer, so one render call draws
 * the whole pedestal.
 */
package ralronia.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** A foot, a column and a top, drawn upside down by RenderPedestal. */
public class ModelPedestal extends ModelBase
{
	public float renderTick;
	private ModelRenderer pedestal = new ModelRenderer(this, 0, 0);

	public ModelPedestal()
	{
		pedestal.func_78789_a(-6F, 20F, -6F, 12, 4, 12);
		pedestal.func_78789_a(-3F, 10F, -3F, 6, 10, 6);
		pedestal.func_78789_a(-5F, 7F, -5F, 10, 3, 10);
	}

	/**
	 * Only scale is used; the other arguments are not read.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		pedestal.func_78785_a(scale);
	}
}
