// Stand-in for Minecraft 1.9's ItemSword.
package net.minecraft.item;

public class ItemSword extends Item {
    public ItemSword() {
        tool = true;
    }
}
