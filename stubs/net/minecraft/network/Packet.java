// Stand-in for Minecraft 1.9's Packet.
package net.minecraft.network;

public interface Packet<T> {}
