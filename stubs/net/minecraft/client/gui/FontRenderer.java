// Stand-in for Minecraft 1.9's FontRenderer: keeps the strings drawn, 6 px a character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int colour) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int colour) {
        return func_78276_b(text, (int) x, (int) y, colour);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
