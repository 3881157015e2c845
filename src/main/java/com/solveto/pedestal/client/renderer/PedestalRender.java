/*
 * Binds a new RenderPedestal to the TileEntityPedestal class through ClientRegistry each time
 * registerRenders is called.
 */
package com.solveto.pedestal.client.renderer;

import com.solveto.pedestal.tileentity.TileEntityPedestal;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class PedestalRender {
    public static void registerRenders() {
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPedestal.class, new RenderPedestal());
    }
}
