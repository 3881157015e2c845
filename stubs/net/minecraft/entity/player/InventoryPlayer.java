// Stand-in for Minecraft 1.9's InventoryPlayer: the main inventory and hotbar, 36 slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] field_70462_a = new ItemStack[36];

    public String func_70005_c_() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    /**
     * This returns null, whereas Minecraft returns a text component of the name.
     */
    public ITextComponent func_145748_c_() { return null; }
    /**
     * Only the 36 main slots count here, whereas Minecraft's size also includes four armour slots
     * and the off hand.
     */
    public int func_70302_i_() { return field_70462_a.length; }
    public ItemStack func_70301_a(int index) { return field_70462_a[index]; }
    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(field_70462_a, index, count); }
    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(field_70462_a, index); }
    public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_174889_b(EntityPlayer player) {}
    public void func_174886_c(EntityPlayer player) {}
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) {}
    public int func_174890_g() { return 0; }
    public void func_174888_l() { java.util.Arrays.fill(field_70462_a, null); }
}
