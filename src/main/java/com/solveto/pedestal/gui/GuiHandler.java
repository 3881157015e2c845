/*
 * Builds both halves of the pedestal screen from the tile entity at the given coordinates: the
 * server gets a ContainerPedestal, the client a GuiPedestal wrapping its own such container, and
 * any other ID gets null.
 */
package com.solveto.pedestal.gui;

import com.solveto.pedestal.client.gui.GuiPedestal;
import com.solveto.pedestal.gui.container.ContainerPedestal;
import com.solveto.pedestal.tileentity.TileEntityPedestal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    public static final int PEDESTAL = 0;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == PEDESTAL) {
            // The cast needs a TileEntityPedestal at x, y, z; any other tile entity there throws
            // ClassCastException.
            return new ContainerPedestal(player.field_71071_by, (TileEntityPedestal) world.func_175625_s(new BlockPos(x, y, z)));
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        Object container = this.getServerGuiElement(ID, player, world, x, y, z);
        return container == null ? null : new GuiPedestal((ContainerPedestal) container);
    }
}
