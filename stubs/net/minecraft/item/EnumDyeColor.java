// Stand-in for Minecraft 1.9's EnumDyeColor, with a plain RGB for each dye.
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE(0xFFFFFF), ORANGE(0xFF8000), MAGENTA(0xFF00FF), LIGHT_BLUE(0x80C0FF), YELLOW(0xFFFF00), LIME(0x80FF00),
    PINK(0xFF80C0), GRAY(0x404040), SILVER(0xA0A0A0), CYAN(0x00A0A0), PURPLE(0x8000C0), BLUE(0x0000FF),
    BROWN(0x804000), GREEN(0x008000), RED(0xFF0000), BLACK(0x000000);

    public final int rgb;

    EnumDyeColor(int rgb) {
        this.rgb = rgb;
    }
}
