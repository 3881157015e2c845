// Stand-in for Minecraft 1.9's BlockStainedGlass.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.EnumDyeColor;

public class BlockStainedGlass extends Block {
    public static final IProperty<EnumDyeColor> field_176547_a = new IProperty<EnumDyeColor>() {};

    /**
     * The default state leaves the colour unset, so it reads null, whereas Minecraft's default
     * colour is white.
     */
    public BlockStainedGlass() {
        super(new Material(false));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176547_a);
    }
}
