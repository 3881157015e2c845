// Stand-in for Minecraft 1.9's TileEntitySpecialRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    public abstract void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage);

    protected void func_147499_a(ResourceLocation location) {
        // Minecraft binds through its dispatcher's texture manager and skips the call when that
        // manager is null.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }

    public boolean func_188185_a(T te) {
        return false;
    }
}
