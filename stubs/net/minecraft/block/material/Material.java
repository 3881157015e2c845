// Stand-in for Minecraft 1.9's Material.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material(true);
    public final boolean opaque;

    public Material(boolean opaque) {
        this.opaque = opaque;
    }
}
