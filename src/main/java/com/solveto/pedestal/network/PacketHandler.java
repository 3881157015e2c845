/*
 * Registers the pedestal settings packet on the mod's channel under discriminator 0, so its
 * handler runs on the server side only.
 */
package com.solveto.pedestal.network;

import com.solveto.pedestal.Pedestal;
import com.solveto.pedestal.network.packets.PacketTileEntityPedestal;

import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	public static void init(){
		
		Pedestal.Instance.channel.registerMessage(PacketTileEntityPedestal.Handler.class, PacketTileEntityPedestal.class, 0, Side.SERVER);
	}
}
