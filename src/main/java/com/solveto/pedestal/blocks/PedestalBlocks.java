/*
 * Creates the pedestal block, gives it the creative tab held by the main mod instance and
 * registers it, and separately binds an inventory model for the block's item on the client. init
 * must run before registerRenders, because registerRender reads the static block_pedestal that
 * init assigns.
 */
package com.solveto.pedestal.blocks;

import com.solveto.pedestal.Pedestal;
import com.solveto.pedestal.utils.PedestalTab;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class PedestalBlocks {

    public static Block block_pedestal;

    public static void init() {
        PedestalTab tab = Pedestal.Instance.tab;
        block_pedestal = new BlockPedestal().func_149663_c("block_pedestal").func_149647_a(tab);
        registerBlocks();
    }

    private static void registerBlocks() {
        GameRegistry.registerBlock(block_pedestal, block_pedestal.func_149739_a().substring(5));
    }

    public static void registerRenders() {
        registerRender(block_pedestal);
    }

    private static void registerRender(Block block) {
        Item item = Item.func_150898_a(block);
        // The model location joins the pedestal domain with the item's string minus its first five
        // characters, using the inventory variant for metadata 0; the registry name in
        // registerBlocks is cut the same way.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation("pedestal:" + item.func_77658_a().substring(5), "inventory"));
    }

}
