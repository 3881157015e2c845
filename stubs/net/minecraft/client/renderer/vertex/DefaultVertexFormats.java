// Stand-in for Minecraft 1.9's DefaultVertexFormats.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181709_i = new VertexFormat();
}
