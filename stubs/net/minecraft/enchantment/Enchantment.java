// Stand-in for Minecraft 1.9's Enchantment.
package net.minecraft.enchantment;

public class Enchantment {
    public final int id;

    private Enchantment(int id) {
        this.id = id;
    }

    public static Enchantment func_185262_c(int id) {
        // Each call makes a new object, whereas Minecraft returns the registered enchantment, or
        // null for an unknown id.
        return new Enchantment(id);
    }
}
