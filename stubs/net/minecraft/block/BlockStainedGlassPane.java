// Stand-in for Minecraft 1.9's BlockStainedGlassPane.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.EnumDyeColor;

public class BlockStainedGlassPane extends Block {
    public static final IProperty<EnumDyeColor> field_176245_a = new IProperty<EnumDyeColor>() {};

    public BlockStainedGlassPane() {
        super(new Material(false));
    }

    /**
     * Only the colour property is listed and it starts unset, whereas Minecraft's pane also has
     * four side properties and defaults to white.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176245_a);
    }
}
