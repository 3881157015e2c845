/*
 * Constant mod identifiers, version and proxy class names used during mod setup.
 */
package com.solveto.pedestal.utils;

// 本类用于存放模组启动信息与通道
public class ModInfo{
    public static final String MOD_ID = "pedestal"; // 模组ID， 小写主要用于注册
    public static final String MOD_NAME = "Pedestal"; // 模组名，用于模组界面显示
    public static final String VERSION = "1.9-0.1.5-alpha"; // 版本号
    /**
     * These strings must match the fully qualified names of ClientProxy and CommonProxy, so moving
     * or renaming either class means updating them.
     */
    public static final String Client_Proxy_Class = "com.solveto.pedestal.utils.ClientProxy"; // 客户端指向类
    public static final String Server_Proxy_Class = "com.solveto.pedestal.utils.CommonProxy"; // 服务端指向类
    public static final String CHANNEL = "pedestal"; // 服务端与客户端的通讯的通道
}
