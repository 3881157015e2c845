/*
 * Registers the pedestal tile entity class under the id "pedestal_pedestal" so saved pedestals can
 * be recreated by that id.
 */
package com.solveto.pedestal.tileentity;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class PedestalTileEntities {
	public static void register(){
		GameRegistry.registerTileEntity(TileEntityPedestal.class, "pedestal_pedestal");
	}
}
