// Stand-in for Minecraft 1.9's EntitySheep: only its dye colour table.
package net.minecraft.entity.passive;

import net.minecraft.item.EnumDyeColor;

public class EntitySheep {
    public static float[] func_175513_a(EnumDyeColor colour) {
        return new float[]{(colour.rgb >> 16 & 255) / 255.0F, (colour.rgb >> 8 & 255) / 255.0F, (colour.rgb & 255) / 255.0F};
    }
}
