// Stand-in for Minecraft 1.9's NetworkManager.
package net.minecraft.network;

public class NetworkManager {}
