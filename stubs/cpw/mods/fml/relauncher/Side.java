// Stand-in of FML for Minecraft 1.6.4: only what RalroNia calls.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
