// Stand-in for Minecraft 1.9's ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {}
