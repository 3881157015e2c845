// Stand-in for Minecraft 1.9's Items: the few vanilla items the start uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTippedArrow;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items {
    public static final Item field_151048_u = register("diamond_sword", "Diamond Sword", new ItemSword());
    public static final Item field_151031_f = register("bow", "Bow", new ItemBow());
    public static final Item field_151032_g = register("arrow", "Arrow", new ItemArrow());
    public static final Item field_185167_i = register("tipped_arrow", "Tipped Arrow", new ItemTippedArrow());
    public static final Item field_151055_y = register("stick", "Stick", new Item());

    private static Item register(String name, String displayName, Item item) {
        // The display name goes straight into the stub I18n table, whereas vanilla takes item
        // names from its lang files.
        I18n.names.setProperty("item." + name + ".name", displayName);
        return GameRegistry.registerItem(item.func_77655_b(name), "minecraft:" + name);
    }
}
