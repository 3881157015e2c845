// Stand-in for Minecraft 1.9's Blocks: the few vanilla blocks the mod and the start use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.material.Material;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Blocks {
    public static final Block field_150350_a = register("air", "Air", new Block(new Material(false)));
    public static final Block field_150348_b = register("stone", "Stone", new Block(Material.field_151576_e));
    public static final Block field_150359_w = register("glass", "Glass", new Block(new Material(false)));
    public static final Block field_150399_cn = register("stained_glass", "Stained Glass", new BlockStainedGlass());
    public static final Block field_150397_co = register("stained_glass_pane", "Stained Glass Pane", new BlockStainedGlassPane());
    public static final Block field_150357_h = register("bedrock", "Bedrock", new Block(Material.field_151576_e));
    public static final Block field_150486_ae = register("chest", "Chest", new Block(new Material(false)));
    public static final Block field_150333_U = register("stone_slab", "Stone Slab", new Block(Material.field_151576_e));

    private static Block register(String name, String displayName, Block block) {
        // Vanilla reads block names from its lang files. This stub instead writes each display
        // name straight into the stub I18n table.
        I18n.names.setProperty("tile." + name + ".name", displayName);
        return GameRegistry.registerBlock(block.func_149663_c(name), "minecraft:" + name);
    }
}
