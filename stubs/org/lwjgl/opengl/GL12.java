// Stand-in of LWJGL's GL12: only what RalroNia calls.
package org.lwjgl.opengl;

public class GL12
{
	public static final int GL_RESCALE_NORMAL = 32826;
}
