// Stand-in for Minecraft 1.9's PropertyDirection.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
    public final String name;

    private PropertyDirection(String name) {
        this.name = name;
    }

    /**
     * The filter is ignored, whereas Minecraft keeps only the facings the filter accepts.
     */
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        return new PropertyDirection(name);
    }
}
