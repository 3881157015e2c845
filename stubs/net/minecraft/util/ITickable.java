// Stand-in for Minecraft 1.9's ITickable.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
