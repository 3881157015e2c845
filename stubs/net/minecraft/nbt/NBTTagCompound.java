// Stand-in for Minecraft 1.9's NBTTagCompound: holds what was put in, by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet())
            copy.values.put(entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74782_a(String key, NBTBase value) {
        values.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    private Number number(String key) {
        return values.get(key) instanceof Number ? (Number) values.get(key) : 0;
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        return values.get(key) instanceof String ? (String) values.get(key) : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
    }

    /**
     * The type argument is ignored, whereas vanilla gives an empty list when the stored list holds
     * another type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        return values.get(key) instanceof NBTTagList ? (NBTTagList) values.get(key) : new NBTTagList();
    }
}
