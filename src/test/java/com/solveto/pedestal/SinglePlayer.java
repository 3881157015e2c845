/*
 * Each game points the shared Minecraft instance and the static server network handler at its own
 * client world and players, so the game built last is the one they use. The constructor places a
 * pedestal with the same yaw in the server world and then the client world. This gives two tile
 * entities that differ until sync copies the server's update packet across or a settings packet
 * reaches the server. tick advances both worlds in lockstep, server first.
 */
package com.solveto.pedestal;

import com.solveto.pedestal.blocks.PedestalBlocks;
import com.solveto.pedestal.tileentity.TileEntityPedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Single-player on the stand-in host: the mod loaded for the client, a server and a client world
 * with a player in each, and a pedestal that the players placed in both.
 */
public class SinglePlayer {

    public final World server = new WorldServer(), client = new World(true);
    public final EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
    public final EntityPlayer clientPlayer = new EntityPlayer(client);
    public final BlockPos pos = new BlockPos(0, 64, 0);
    public final TileEntityPedestal serverTe, clientTe;

    /**
     * Loads only while Pedestal.Instance is null, so calls from every test class load the mod at
     * most once.
     */
    public static void load() throws Exception {
        if (Pedestal.Instance == null)
            Loader.load(Pedestal.class, Side.CLIENT);
    }

    /**
     * Yaw alone decides the facing; the tests pass a direction's horizontal index times 90.
     */
    public SinglePlayer(float yaw) {
        Minecraft.func_71410_x().field_71441_e = client;
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        // A static field, so it names the server player of whichever game was built last.
        SimpleNetworkWrapper.serverHandler = new NetHandlerPlayServer(serverPlayer);
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, clientPlayer}) {
            player.field_70177_z = yaw;
            // Only y is set to the pedestal's layer; x and z keep their defaults.
            player.field_70163_u = 64;
            player.field_70170_p.func_72838_d(player);
            player.field_70170_p.func_175656_a(pos, PedestalBlocks.block_pedestal.func_180642_a(player.field_70170_p, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, player));
        }
        // The casts rely on the block creating a TileEntityPedestal when it is placed.
        serverTe = (TileEntityPedestal) server.func_175625_s(pos);
        clientTe = (TileEntityPedestal) client.func_175625_s(pos);
    }

    public void rightClick() {
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, clientPlayer})
            PedestalBlocks.block_pedestal.func_180639_a(player.field_70170_p, pos, player.field_70170_p.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    public void sync() {
        // Copies the server pedestal's update packet into the client pedestal by hand.
        clientTe.onDataPacket(null, (SPacketUpdateTileEntity) serverTe.func_145844_m());
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Server before client within each tick.
            server.func_72835_b();
            client.func_72835_b();
        }
    }
}
