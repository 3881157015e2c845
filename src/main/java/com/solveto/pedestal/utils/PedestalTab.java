/*
 * Creative-mode tab whose icon is the item registered as block_pedestal under this mod's ID.
 */
package com.solveto.pedestal.utils;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

// 本类用于存放创造模式选项卡信息
public class PedestalTab extends CreativeTabs{

    public PedestalTab(String label){
        super(label);
    }

    /**
     * 使用本模组的block_pedestal作为图标, findItem的参数依次为方块或道具所属的模组ID与方块或道具ID
     */
    @Override
    public Item func_78016_d(){
        // The lookup runs on each call, not in the constructor, so the tab can be created before
        // that block is registered.
        return GameRegistry.findItem(ModInfo.MOD_ID, "block_pedestal");
    }
}
