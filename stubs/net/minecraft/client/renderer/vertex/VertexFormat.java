// Stand-in for Minecraft 1.9's VertexFormat.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
