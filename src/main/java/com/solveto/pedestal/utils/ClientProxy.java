/*
 * Client-side proxy that keeps init empty and registers block renders first, then the renders from
 * PedestalRender.
 */
package com.solveto.pedestal.utils;

import com.solveto.pedestal.blocks.PedestalBlocks;
import com.solveto.pedestal.client.renderer.PedestalRender;

// 本类用于客户端在模组初始注册时使用
public class ClientProxy extends CommonProxy{ // 继承于CommonProxy

    // 初始化方法
    @Override
    public void init(){ }

    @Override
    public void registerRenders(){
        // 注册所有方块的渲染
        PedestalBlocks.registerRenders();

        // 注册PedestalRender中的渲染
        PedestalRender.registerRenders();
    }

}
