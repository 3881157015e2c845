// Stand-in for Minecraft 1.9's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private NBTTagCompound tag;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this.item = item;
        field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound compound) {
        String[] id = compound.func_74779_i("id").split(":");
        // The id must contain a colon here, whereas vanilla also accepts a bare id as minecraft's.
        // Vanilla reads a Damage key, which this ignores.
        ItemStack stack = new ItemStack(GameRegistry.findItem(id[0], id[1]), compound.func_74771_c("Count"));
        stack.tag = compound.func_74764_b("tag") ? compound.func_74775_l("tag") : null;
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        // No Damage key is written, unlike vanilla.
        compound.func_74778_a("id", item.registryName);
        compound.func_74774_a("Count", (byte) field_77994_a);
        if (tag != null)
            compound.func_74782_a("tag", tag);
        return compound;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a);
        copy.tag = tag == null ? null : (NBTTagCompound) tag.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        // Clamped to this stack's size, unlike vanilla, which gives the full amount and can leave
        // this stack below zero.
        split.field_77994_a = Math.min(amount, field_77994_a);
        field_77994_a -= split.field_77994_a;
        return split;
    }

    public boolean func_77948_v() {
        return tag != null && tag.func_74764_b("ench");
    }

    public boolean func_77956_u() {
        return item.tool && !func_77948_v();
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (tag == null)
            tag = new NBTTagCompound();
        if (!tag.func_74764_b("ench"))
            tag.func_74782_a("ench", new NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74768_a("id", enchantment.id);
        entry.func_74768_a("lvl", level);
        tag.func_150295_c("ench", 10).func_74742_a(entry);
    }

    public String func_77977_a() {
        return item.func_77658_a();
    }

    public ItemStack func_151001_c(String name) {
        if (tag == null)
            tag = new NBTTagCompound();
        NBTTagCompound display = tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        tag.func_74782_a("display", display);
        return this;
    }

    public String func_82833_r() {
        NBTTagCompound display = tag == null ? new NBTTagCompound() : tag.func_74775_l("display");
        return display.func_74764_b("Name") ? display.func_74779_i("Name") : item.func_77653_i(this);
    }
}
