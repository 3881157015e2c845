// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new HashMap<Class<?>, TileEntitySpecialRenderer<?>>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer) {
        // Only recorded in this map, whereas Forge also hands the renderer to the tile entity
        // renderer dispatcher.
        renderers.put(tileEntityClass, renderer);
    }
}
