// Stand-in for Minecraft 1.9's EntityPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;
    public final List<StatBase> stats = new ArrayList<StatBase>();

    public EntityPlayer(World world) {
        super(world);
    }

    public void func_71029_a(StatBase stat) {
        stats.add(stat);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        // The client only shows the screen and the server only stores the container, with no
        // packet between them as Forge sends.
        if (world.field_72995_K)
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
        else
            field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
    }
}
