// Stand-in of LWJGL's GL11: only what RalroNia calls; with no display it keeps the matrix depth and the colour.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_BLEND = 3042;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static int matrixDepth;
	public static float[] colour = { 1F, 1F, 1F, 1F };

	public static void glPushMatrix()
	{
		matrixDepth++;
	}

	public static void glPopMatrix()
	{
		// Can go below zero, where real OpenGL records a stack underflow error instead.
		matrixDepth--;
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
		colour = new float[] { red, green, blue, alpha };
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glBlendFunc(int source, int destination)
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}
}
