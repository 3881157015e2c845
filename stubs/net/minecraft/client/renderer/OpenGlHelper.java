// Stand-in for Minecraft 1.9's OpenGlHelper: does nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static void func_148821_a(int srcColour, int dstColour, int srcAlpha, int dstAlpha) {}
}
