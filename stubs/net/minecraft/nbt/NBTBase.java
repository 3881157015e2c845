// Stand-in for Minecraft 1.9's NBTBase.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();

    static Object copy(Object value) {
        return value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value;
    }
}
