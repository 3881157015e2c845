/*
 * Loads the mod for the server side and checks that the block and channel register while no item
 * model or tile entity renderer does.
 */
package com.solveto.pedestal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class DedicatedServerTest {

    @Test
    public void loadsWithoutRenders() throws Exception {
        Loader.load(Pedestal.class, Side.SERVER);
        assertNotNull(GameRegistry.findBlock("pedestal", "block_pedestal"));
        assertNotNull(Pedestal.Instance.channel);
        assertTrue(Minecraft.func_71410_x().func_175599_af().func_175037_a().models.isEmpty());
        assertTrue(ClientRegistry.renderers.isEmpty());
    }
}
