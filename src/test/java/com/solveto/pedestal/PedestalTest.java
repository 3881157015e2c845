/*
 * Exercises the loaded mod through SinglePlayer games: registration, crafting, placement, beam
 * building, client sync, NBT, rendering, slot rules and the settings packet. The mod loads once
 * for the class, and each test builds its own game, which repoints the shared Minecraft instance
 * and the static network handler at that game. Tests that set values through settle and then read
 * the server pedestal rely on the settings reaching it.
 */
package com.solveto.pedestal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solveto.pedestal.blocks.BlockPedestal;
import com.solveto.pedestal.blocks.PedestalBlocks;
import com.solveto.pedestal.client.renderer.RenderPedestal;
import com.solveto.pedestal.gui.GuiHandler;
import com.solveto.pedestal.network.packets.PacketTileEntityPedestal;
import com.solveto.pedestal.tileentity.TileEntityPedestal;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class PedestalTest {

    @BeforeClass
    public static void load() throws Exception {
        // SinglePlayer.load does nothing once Pedestal.Instance is set, so the mod loads at most
        // once per JVM.
        SinglePlayer.load();
    }

    private static IBlockState glass(net.minecraft.block.Block block, EnumDyeColor colour) {
        // Only Blocks.field_150399_cn takes BlockStainedGlass's colour property; every other block
        // is given the pane's.
        return block.func_176223_P().func_177226_a(block == Blocks.field_150399_cn ? BlockStainedGlass.field_176547_a : BlockStainedGlassPane.field_176245_a, colour);
    }

    /** What the screen's "set" does: the client's pedestal changes and the settings packet goes to the server. */
    private static void settle(TileEntityPedestal te, float[] colour) {
        // Speed 0.25 with all three flags on; the NBT test reads this speed back as 0.75.
        te.updateSettings(0.25F, colour, true, true, true);
    }

    @Test
    public void loadsForTheClient() {
        assertTrue(GameRegistry.findBlock("pedestal", "block_pedestal") instanceof BlockPedestal);
        Item item = GameRegistry.findItem("pedestal", "block_pedestal");
        assertSame(Pedestal.Instance.tab, PedestalBlocks.block_pedestal.func_149708_J());
        assertEquals("pedestal_pedestal", GameRegistry.tileEntities.get(TileEntityPedestal.class));
        // The settings packet is the first message registered on the channel.
        assertEquals(PacketTileEntityPedestal.class, Pedestal.Instance.channel.messages.get(0));
        assertSame(Pedestal.Instance.channel, NetworkRegistry.INSTANCE.channels.get("pedestal"));
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Pedestal.Instance) instanceof GuiHandler);
        assertEquals("pedestal:block_pedestal#inventory", Minecraft.func_71410_x().func_175599_af().func_175037_a().models.get(item).toString());
        assertTrue(ClientRegistry.renderers.get(TileEntityPedestal.class) instanceof RenderPedestal);
        assertTrue(PedestalTest.class.getResource("/assets/pedestal/textures/misc/logo.png") != null);
    }

    @Test
    public void tabShowsThePedestal() {
        assertSame(Item.func_150898_a(PedestalBlocks.block_pedestal), Pedestal.Instance.tab.func_78016_d());
    }

    @Test
    public void craftsAPedestalFromAChestOverSlabs() {
        ItemStack chest = new ItemStack(Blocks.field_150486_ae), slab = new ItemStack(Blocks.field_150333_U);
        // The nine arguments are the cells: a chest in cell 4 over slabs in cells 6 to 8 gives one
        // pedestal.
        ItemStack crafted = GameRegistry.findMatchingRecipe(null, null, null, null, chest, null, slab, slab, slab);
        assertSame(Item.func_150898_a(PedestalBlocks.block_pedestal), crafted.func_77973_b());
        assertEquals(1, crafted.field_77994_a);
        // The same items with the chest in cell 1 match nothing, so the recipe depends on
        // position.
        assertNull(GameRegistry.findMatchingRecipe(null, chest, null, null, null, null, slab, slab, slab));
    }

    @Test
    public void placedPedestalFacesThePlayer() {
        for (EnumFacing looking : new EnumFacing[]{EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST}) {
            // Yaw is the look direction's horizontal index times 90, the same order as the
            // example's south, west, north, east list.
            TileEntityPedestal te = new SinglePlayer(looking.func_176736_b() * 90F).serverTe;
            // The metadata is the horizontal index of func_176734_d of the look direction, and
            // getDirection is true only for north and south lookers.
            assertEquals(looking.func_176734_d().func_176736_b(), te.func_145832_p());
            assertEquals(looking == EnumFacing.NORTH || looking == EnumFacing.SOUTH, te.getDirection());
        }
    }

    @Test
    public void beamFollowsTheColumnEveryEightyTicks() {
        SinglePlayer game = new SinglePlayer(0);
        // Column over the pedestal at 64: 65 left empty, red glass at 66, red pane at 67,
        // field_150348_b at 68, red glass again at 69.
        game.server.func_175656_a(new BlockPos(0, 66, 0), glass(Blocks.field_150399_cn, EnumDyeColor.RED));
        game.server.func_175656_a(new BlockPos(0, 67, 0), glass(Blocks.field_150397_co, EnumDyeColor.RED));
        game.server.func_175656_a(new BlockPos(0, 68, 0), Blocks.field_150348_b.func_176223_P());
        game.server.func_175656_a(new BlockPos(0, 69, 0), glass(Blocks.field_150399_cn, EnumDyeColor.RED));
        // The colour is set on the client pedestal, yet the server's segments carry it, so the
        // settings packet must reach the server before tick 80.
        settle(game.clientTe, new float[]{0, 0, 1, 0});
        // No segments after 79 ticks: the column is scanned on the 80th.
        game.tick(79);
        assertTrue(game.serverTe.getBeamSegments().isEmpty());
        game.tick(1);
        List<TileEntityPedestal.BeamSegment> segments = game.serverTe.getBeamSegments();
        // The blue segment comes first and is two high. Each red block then moves red halfway to 1
        // and blue halfway to 0, giving {0.5, 0, 0.5} and then {0.75, 0, 0.25}. The glass at 69,
        // above the block at 68, adds no fourth segment.
        assertEquals(3, segments.size());
        assertEquals(2, segments.get(0).getHeight());
        assertArrayEquals(new float[]{0, 0, 1}, segments.get(0).getColors(), 0);
        assertArrayEquals(new float[]{0.5F, 0, 0.5F}, segments.get(1).getColors(), 0);
        assertArrayEquals(new float[]{0.75F, 0, 0.25F}, segments.get(2).getColors(), 0);
        // The beam gives the server player AchievementList.field_187984_h; the client player gets
        // nothing.
        assertTrue(game.serverPlayer.stats.contains(AchievementList.field_187984_h));
        assertTrue(game.clientPlayer.stats.isEmpty());
        // With rendering off, the next 80-tick scan leaves the list empty.
        game.serverTe.setRender(false);
        game.tick(80);
        assertTrue(game.serverTe.getBeamSegments().isEmpty());
    }

    @Test
    public void repeatedColourLengthensASegmentAndBedrockLetsTheBeamThrough() {
        SinglePlayer game = new SinglePlayer(0);
        // White glass at 65, white pane at 66, field_150357_h at 67, 68 empty and field_150348_b
        // at 69, under a white pedestal.
        game.server.func_175656_a(new BlockPos(0, 65, 0), glass(Blocks.field_150399_cn, EnumDyeColor.WHITE));
        game.server.func_175656_a(new BlockPos(0, 66, 0), glass(Blocks.field_150397_co, EnumDyeColor.WHITE));
        game.server.func_175656_a(new BlockPos(0, 67, 0), Blocks.field_150357_h.func_176223_P());
        game.server.func_175656_a(new BlockPos(0, 69, 0), Blocks.field_150348_b.func_176223_P());
        settle(game.clientTe, new float[]{1, 1, 1, 0});
        game.tick(80);
        // One segment five high: a repeated colour lengthens the segment instead of starting
        // another, and the block at 67 lets the beam through. The numbers fit heights counted from
        // layer 64, here 64 to 68, as the first beam test's two-high blue segment fits 64 and 65.
        assertEquals(1, game.serverTe.getBeamSegments().size());
        assertEquals(5, game.serverTe.getBeamSegments().get(0).getHeight());
    }

    @Test
    public void descriptionPacketCarriesItemAndSettingsToTheClient() {
        SinglePlayer game = new SinglePlayer(0);
        // Everything is set on the server pedestal only, and sync then copies its update packet
        // into the client's.
        game.serverTe.func_70299_a(0, new ItemStack(Items.field_151031_f));
        game.serverTe.setSpeed(0.25F);
        game.serverTe.setRGB(new float[]{0.1F, 0.2F, 0.3F, 0.4F});
        game.serverTe.setRender(true);
        game.serverTe.setHover(true);
        game.serverTe.setEffect(true);
        game.sync();
        assertSame(Items.field_151031_f, game.clientTe.func_70301_a(0).func_77973_b());
        // Compared through the getters on both sides, so the check holds however the values are
        // stored.
        assertEquals(game.serverTe.getSpeed(), game.clientTe.getSpeed(), 0);
        assertArrayEquals(game.serverTe.getRGB(), game.clientTe.getRGB(), 0);
        assertTrue(game.clientTe.getRender() && game.clientTe.getHover() && game.clientTe.getEffect());
    }

    @Test
    public void nbtRoundTripKeepsSettingsAndAnEmptySlot() {
        SinglePlayer game = new SinglePlayer(0);
        settle(game.clientTe, new float[]{0.1F, 0.2F, 0.3F, 0.4F});
        NBTTagCompound nbt = new NBTTagCompound();
        game.clientTe.func_145841_b(nbt);
        TileEntityPedestal loaded = new TileEntityPedestal();
        // The reader holds an item before reading; afterwards its slot is null, because the saved
        // slot was empty.
        loaded.func_70299_a(0, new ItemStack(Items.field_151048_u));
        loaded.func_145839_a(nbt);
        assertNull(loaded.func_70301_a(0));
        // The 0.25 given to updateSettings reads back as 0.75.
        assertEquals(0.75F, loaded.getSpeed(), 0);
        assertArrayEquals(game.clientTe.getRGB(), loaded.getRGB(), 0);
        assertTrue(loaded.getRender() && loaded.getHover() && loaded.getEffect());
    }

    @Test
    public void rendersTheItemThenTheBeamInThePedestalsColour() {
        SinglePlayer game = new SinglePlayer(0);
        RenderPedestal renderer = (RenderPedestal) ClientRegistry.renderers.get(TileEntityPedestal.class);
        List<Entity> rendered = Minecraft.func_71410_x().func_175598_ae().rendered;
        List<double[]> vertices = Tessellator.func_178181_a().func_178180_c().vertices;
        rendered.clear();
        vertices.clear();
        // With no item and no ticks, nothing at all is drawn.
        renderer.func_180535_a(game.clientTe, 0, 0, 0, 0, -1);
        assertTrue(rendered.isEmpty() && vertices.isEmpty());

        game.clientTe.func_70299_a(0, new ItemStack(Items.field_151048_u));
        settle(game.clientTe, new float[]{0.2F, 0.4F, 0.6F, 0.5F});
        // The 80 ticks let the client pedestal build its beam before the second render.
        game.tick(80);
        renderer.func_180535_a(game.clientTe, 0, 0, 0, 0, -1);
        assertTrue(((EntityItem) rendered.get(0)).func_92059_d().func_77948_v());
        // 32 vertices: the first carries the RGBA passed to settle, the last has alpha 0.3, and
        // index 1 of the first is 192.
        assertEquals(32, vertices.size());
        assertArrayEquals(new double[]{0.2F, 0.4F, 0.6F, 0.5F}, java.util.Arrays.copyOfRange(vertices.get(0), 5, 9), 1e-6);
        assertEquals(0.3, vertices.get(31)[8], 1e-6);
        assertEquals(192, vertices.get(0)[1], 0);

        game.clientTe.setEffect(false);
        renderer.func_180535_a(game.clientTe, 0, 0, 0, 0, -1);
        // rendered was not cleared, so this render's item is entry 1; with effect off it is drawn
        // plain.
        assertFalse(((EntityItem) rendered.get(1)).func_92059_d().func_77948_v());
    }

    @Test
    public void onlySwordsBowsAndArrowsOneAtATime() {
        // Four items are accepted; the field_151055_y item and a block item are refused, and
        // func_94041_b refuses null for slot 0.
        for (Item item : new Item[]{Items.field_151048_u, Items.field_151031_f, Items.field_151032_g, Items.field_185167_i})
            assertTrue(TileEntityPedestal.isItemValid(new ItemStack(item)));
        assertFalse(TileEntityPedestal.isItemValid(new ItemStack(Items.field_151055_y)));
        assertFalse(TileEntityPedestal.isItemValid(new ItemStack(Blocks.field_150348_b)));
        assertFalse(new TileEntityPedestal().func_94041_b(0, null));
        TileEntityPedestal te = new TileEntityPedestal();
        // Setting a stack of 5 leaves 1 in the slot.
        te.func_70299_a(0, new ItemStack(Items.field_151032_g, 5));
        assertEquals(1, te.func_70301_a(0).field_77994_a);
    }

    @Test
    public void settingsPacketCrossesAsBytesToTheServersPedestal() throws Exception {
        SinglePlayer game = new SinglePlayer(0);
        ByteBuf buffer = Unpooled.buffer();
        // The packet crosses a ByteBuf into an empty instance, so only what toBytes writes and
        // fromBytes reads reaches the handler.
        new PacketTileEntityPedestal(game.pos, 0.3F, new float[]{0.1F, 0.2F, 0.3F, 0.4F}, true, false, true).toBytes(buffer);
        PacketTileEntityPedestal received = new PacketTileEntityPedestal();
        received.fromBytes(buffer);
        MessageContext ctx = new MessageContext(new NetHandlerPlayServer(game.serverPlayer), Side.SERVER);
        // The handler runs on a separate thread, which is joined before the checks.
        Thread network = new Thread(() -> new PacketTileEntityPedestal.Handler().onMessage(received, ctx));
        network.start();
        network.join();
        // Right after the handler returns, the server pedestal is unchanged; the values appear
        // after one tick, with the position then in the world's unsaved and toSend sets.
        assertFalse(game.serverTe.getRender());
        game.tick(1);
        assertTrue(game.server.unsaved.contains(game.pos) && game.server.toSend.contains(game.pos));
        // Expected values come from a fresh pedestal given the same inputs through the setters, so
        // the check does not depend on how the values are stored.
        TileEntityPedestal expected = new TileEntityPedestal();
        expected.setSpeed(0.3F);
        expected.setRGB(new float[]{0.1F, 0.2F, 0.3F, 0.4F});
        assertEquals(expected.getSpeed(), game.serverTe.getSpeed(), 0);
        assertArrayEquals(expected.getRGB(), game.serverTe.getRGB(), 0);
        assertTrue(game.serverTe.getRender() && !game.serverTe.getHover() && game.serverTe.getEffect());

        // With the server player moved to x 9 and no tick afterwards, a packet turning render off,
        // handled on this thread, leaves render on.
        game.serverPlayer.field_70165_t = 9;
        new PacketTileEntityPedestal.Handler().onMessage(new PacketTileEntityPedestal(game.pos, 0.3F, new float[4], false, false, true), ctx);
        assertTrue(game.serverTe.getRender());
    }
}
