// Stand-in for Minecraft 1.9's GlStateManager: does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179092_a(int func, float ref) {}
    public static void func_179129_p() {}
    public static void func_179084_k() {}
    public static void func_179147_l() {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179098_w() {}
    public static void func_179124_c(float red, float green, float blue) {}
    public static void func_187428_a(SourceFactor srcColour, DestFactor dstColour, SourceFactor srcAlpha, DestFactor dstAlpha) {}

    /**
     * These enums hold only a few factors, whereas Minecraft's list every OpenGL blend factor.
     */
    public enum SourceFactor { ONE, SRC_ALPHA }

    public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA, ZERO }
}
