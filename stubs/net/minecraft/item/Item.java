// Stand-in for Minecraft 1.9's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.text.translation.I18n;

public class Item {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    public String registryName;
    private String unlocalizedName;
    /** Swords and bows: one to a stack and damageable, so they take enchantments. */
    protected boolean tool;

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77658_a() + ".name");
    }
}
