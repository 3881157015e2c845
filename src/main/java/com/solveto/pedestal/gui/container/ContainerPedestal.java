package com.solveto.pedestal.gui.container;

import com.solveto.pedestal.tileentity.TileEntityPedestal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The pedestal's one slot, left between the title and the item's name, over the player's
 * inventory and hotbar laid out for the 174 px tall screen.
 */
public class ContainerPedestal extends Container {

    private final TileEntityPedestal entity;

    public ContainerPedestal(InventoryPlayer playerInventory, TileEntityPedestal entity) {
        this.entity = entity;

        this.func_75146_a(new Slot(entity, 0, 31, 17) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return TileEntityPedestal.isItemValid(stack);
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 92 + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column) {
            this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 150));
        }
    }

    public TileEntityPedestal getEntity() {
        return this.entity;
    }

    /**
     * The pedestal itself answers false to isUseableByPlayer, so the container does not ask it.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /**
     * Shift-clicks move nothing.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }
}
