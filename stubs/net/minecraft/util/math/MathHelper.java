// Stand-in for Minecraft 1.9's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    public static double func_181162_h(double value) {
        return value - Math.floor(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
