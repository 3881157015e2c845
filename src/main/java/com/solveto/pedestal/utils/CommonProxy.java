/*
 * Base proxy whose hooks do nothing; ClientProxy overrides registerRenders for client-only setup.
 */
package com.solveto.pedestal.utils;

// 本类用于双端在模组初始注册时使用
public class CommonProxy{

    public void init(){ }

    public void registerRenders(){ }
}
