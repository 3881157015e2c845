// Stand-in for Minecraft 1.9's ItemArrow.
package net.minecraft.item;

public class ItemArrow extends Item {}
