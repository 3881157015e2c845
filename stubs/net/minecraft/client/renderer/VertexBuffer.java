// Stand-in for Minecraft 1.9's VertexBuffer: keeps each vertex as x, y, z, u, v, r, g, b, a.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer {
    public final List<double[]> vertices = new ArrayList<double[]>();
    private final double[] vertex = new double[9];

    /**
     * Begin clears nothing, so vertices pile up across draws, whereas Minecraft resets the buffer
     * here.
     */
    public void func_181668_a(int mode, VertexFormat format) {}

    public VertexBuffer func_181662_b(double x, double y, double z) {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        return this;
    }

    public VertexBuffer func_187315_a(double u, double v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public VertexBuffer func_181666_a(float red, float green, float blue, float alpha) {
        vertex[5] = red;
        vertex[6] = green;
        vertex[7] = blue;
        vertex[8] = alpha;
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex.clone());
    }
}
