// Stand-in for Minecraft 1.9's ItemStackHelper.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class ItemStackHelper {
    public static ItemStack func_188382_a(ItemStack[] stacks, int index, int count) {
        if (index < 0 || index >= stacks.length || stacks[index] == null || count <= 0)
            return null;
        ItemStack split = stacks[index].func_77979_a(count);
        if (stacks[index].field_77994_a == 0)
            stacks[index] = null;
        return split;
    }

    public static ItemStack func_188383_a(ItemStack[] stacks, int index) {
        if (index < 0 || index >= stacks.length)
            return null;
        ItemStack removed = stacks[index];
        stacks[index] = null;
        return removed;
    }
}
