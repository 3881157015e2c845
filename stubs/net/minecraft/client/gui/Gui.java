// Stand-in for Minecraft 1.9's Gui: drawing does nothing.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int colour) {}

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
}
