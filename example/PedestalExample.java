/*
 * Runs the pedestal mod end to end in one process with a real window. It loads the mod for the
 * client and prints its registrations, then crafts from a grid given on the command line. It
 * places a pedestal in a server and a client world, fills and syncs its slot, drives the settings
 * screen with the desktop pointer, ticks both worlds, renders the client pedestal and reads the
 * server one back from NBT. Both worlds share the block, the static Minecraft instance and the
 * static server network handler. The client pedestal sees server changes only when main copies the
 * server's update packet into it.
 */
import com.solveto.pedestal.Pedestal;
import com.solveto.pedestal.client.gui.GuiPedestal;
import com.solveto.pedestal.tileentity.TileEntityPedestal;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * The start: does Forge's part (loading the mod for the client) and the player's (single-player: a
 * client world and a server world) on the stand-in host in stubs/.
 * Its six arguments are described in the README.
 */
public class PedestalExample {

    /**
     * One instance shared by main and the helpers: its two display size fields size the window at
     * 56 and scale the mouse in frame, and its world, player and open-screen fields are written
     * and read below.
     */
    static final Minecraft mc = Minecraft.func_71410_x();

    public static void main(String[] args) throws Exception {
        Display.setDisplayMode(new DisplayMode(mc.field_71443_c, mc.field_71440_d));
        Display.create();
        // Every step that changes a world runs once per world, server first, so the client copy is
        // built the same way as the server's.
        World server = new WorldServer(), client = new World(true);
        EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
        EntityPlayer clientPlayer = new EntityPlayer(client);
        // The client world and player go into the shared instance before the mod loads and before
        // the client right-click, whose screen is read back from it at 107.
        mc.field_71441_e = client;
        mc.field_71439_g = clientPlayer;
        // A static field: it must name this run's server player before the screen's set button
        // sends its settings packet.
        SimpleNetworkWrapper.serverHandler = new NetHandlerPlayServer(serverPlayer);

        // 1. Forge loads the mod for the client.
        ModMetadata meta = Loader.load(Pedestal.class, Side.CLIENT);
        System.out.println("mod: " + meta.name + " " + meta.version + " by " + meta.authorList + ", credits " + meta.credits + ": " + meta.description);
        // The logo is looked up on the classpath with a leading slash, so logoFile is taken from
        // the classpath root.
        System.out.println("logo: " + meta.logoFile + (PedestalExample.class.getResource("/" + meta.logoFile) != null ? " (found)" : " (missing)"));
        // Both lookups use the mod id and the name block_pedestal; the tests show them returning
        // the BlockPedestal and its item.
        Block block = GameRegistry.findBlock("pedestal", "block_pedestal");
        Item item = GameRegistry.findItem("pedestal", "block_pedestal");
        System.out.println("block: pedestal:block_pedestal = " + block.getClass().getSimpleName() + ", item " + item.func_77658_a() + ", tab " + block.func_149708_J().label);
        System.out.println("tile entity: " + GameRegistry.tileEntities.get(TileEntityPedestal.class) + "; recipes: " + GameRegistry.recipes.size());
        // The channel is found by mod id and the GUI handler by mod instance; a lookup that misses
        // fails here with a NullPointerException.
        System.out.println("channel pedestal: " + NetworkRegistry.INSTANCE.channels.get("pedestal").messages + "; GUI handler: " + NetworkRegistry.INSTANCE.guiHandlers.get(Pedestal.Instance).getClass().getSimpleName());
        System.out.println("item model: " + mc.func_175599_af().func_175037_a().models.get(item) + "; renderer: " + ClientRegistry.renderers.get(TileEntityPedestal.class).getClass().getSimpleName());
        System.out.println("tab icon: " + Pedestal.Instance.tab.func_78016_d().registryName);

        // 2. Crafting.
        ItemStack[] grid = new ItemStack[9];
        // args[1] needs nine comma-separated cells, "-" for an empty one, and fewer cells throw
        // ArrayIndexOutOfBoundsException. The test crafts one pedestal from a chest in cell 4 over
        // slabs in cells 6 to 8, and gets nothing once the chest moves to cell 1.
        String[] slots = args[1].split(",");
        for (int i = 0; i < 9; i++)
            grid[i] = slots[i].equals("-") ? null : stack(slots[i]);
        // No match returns null, printed as nothing.
        ItemStack crafted = GameRegistry.findMatchingRecipe(grid);
        System.out.println("crafting " + args[1] + " gives " + (crafted == null ? "nothing" : crafted.field_77994_a + " " + crafted.func_82833_r()));

        // 3. The player places a pedestal facing the given way, in both worlds, with the column above.
        BlockPos pos = new BlockPos(0, 64, 0);
        // south gives yaw 0, west 90, north 180 and east 270; a word not in the list makes indexOf
        // return -1, giving a yaw of -90.
        float yaw = Arrays.asList("south", "west", "north", "east").indexOf(args[0]) * 90F;
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, clientPlayer}) {
            World world = player.func_130014_f_();
            player.field_70177_z = yaw;
            // Each player stands at x 0.5, z 3.5 on the pedestal's layer, three blocks along z
            // from its centre.
            player.field_70165_t = 0.5D;
            player.field_70163_u = 64D;
            player.field_70161_v = 3.5D;
            world.func_72838_d(player);
            // The state comes from BlockPedestal.func_180642_a, which sets FACING from the
            // player's func_174811_aO, so the same yaw in both worlds gives both pedestals the
            // same facing.
            world.func_175656_a(pos, block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, player));
            // args[2] lists the column's blocks, the first at y 65 directly above the pedestal and
            // each next one a layer higher, each parsed by state.
            String[] column = args[2].split(",");
            for (int i = 0; i < column.length; i++)
                world.func_175656_a(new BlockPos(0, 65 + i, 0), state(column[i]));
        }
        // The casts rely on BlockPedestal.func_149915_a creating a TileEntityPedestal for each
        // placed block.
        TileEntityPedestal serverTe = (TileEntityPedestal) server.func_175625_s(pos);
        TileEntityPedestal clientTe = (TileEntityPedestal) client.func_175625_s(pos);
        // EnumFacing.func_176731_b turns the metadata back into a facing, the same conversion
        // BlockPedestal.func_176203_a uses, so the printed facing is the one the block stored. In
        // the test, getDirection is true exactly when the player looked north or south.
        System.out.println("player facing " + args[0] + " placed a pedestal facing " + EnumFacing.func_176731_b(serverTe.func_145832_p()).name().toLowerCase() + ": metadata " + serverTe.func_145832_p() + ", getDirection (north/south) " + serverTe.getDirection() + ", tile entity " + serverTe.getClass().getSimpleName());

        // 4. Right-click on both sides, the item through the server's container, sync, one frame.
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, clientPlayer})
            block.func_180639_a(player.func_130014_f_(), pos, player.func_130014_f_().func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Read only after the client player's right-click has run; the cast fails if the client's
        // open screen is anything but a GuiPedestal.
        GuiPedestal screen = (GuiPedestal) mc.field_71462_r;
        System.out.println("opened: server " + serverPlayer.field_71070_bA.getClass().getSimpleName() + ", client " + screen.getClass().getSimpleName());
        // Index 0 of the server container is the pedestal's own slot, because ContainerPedestal
        // adds it before the 27 inventory and 9 hotbar slots.
        Slot slot = serverPlayer.field_71070_bA.func_75139_a(0);
        ItemStack given = stack(args[3]);
        // The check is ContainerPedestal's override, which asks TileEntityPedestal.isItemValid;
        // the test accepts four items and refuses the others it tries.
        if (slot.func_75214_a(given))
            slot.func_75215_d(given);
        else
            System.out.println("refused: " + given.func_82833_r());
        // The server's update packet is copied into the client pedestal by hand, so the screen,
        // built on the client world's pedestal, shows the item placed on the server.
        clientTe.onDataPacket(null, (SPacketUpdateTileEntity) serverTe.func_145844_m());
        // The font keeps every string it draws, so clearing it first leaves only this frame's text
        // in the print below.
        mc.field_71466_p.drawn.clear();
        frame(screen);
        System.out.println("screen drew: " + mc.field_71466_p.drawn);

        // 5. The real mouse drags the sliders, then the toggles and "set" are clicked.
        int left = (screen.field_146294_l - 176) / 2, top = (screen.field_146295_m - 174) / 2;
        // Robot moves the desktop pointer, so each position adds the window's Display.getX and
        // getY to the panel offsets; frame turns the pointer back into screen coordinates.
        Robot robot = new Robot();
        String[] knobs = args[4].split(",");
        // args[4] needs five integers, one per slider, each the distance the knob is dragged.
        for (int i = 0; i < 5; i++) {
            // Slider i is grabbed 77 px into the panel plus 20 px per slider: left + 77 for the
            // first, left + 157 for the fifth. The 176 by 174 panel is centred, so on a screen 400
            // wide left is (400 - 176) / 2 = 112.
            int x = left + 75 + 20 * i + 2;
            robot.mouseMove(Display.getX() + x, Display.getY() + top + 11);
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            // A frame after the press at top + 11, after the move to top + 13 plus the value, and
            // after the release lets the screen see the mouse in each state in turn.
            frame(screen);
            robot.mouseMove(Display.getX() + x, Display.getY() + top + 13 + Integer.parseInt(knobs[i]));
            frame(screen);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            frame(screen);
        }
        // args[5] names toggles, "-" for none: beam, hover and effect are clicked at top + 47, 57
        // and 67, and an unknown name clicks at top + 37 because indexOf gives -1.
        for (String toggle : args[5].split(","))
            if (!toggle.equals("-"))
                click(screen, left + 52, top + 47 + 10 * Arrays.asList("beam", "hover", "effect").indexOf(toggle));
        // The set button at left + 9, top + 79 is clicked only after the sliders and toggles have
        // been worked.
        click(screen, left + 9, top + 79);
        System.out.println("client pedestal: " + settings(clientTe));
        System.out.println("server pedestal: " + settings(serverTe));

        // 6. Both worlds tick to 80.
        for (int tick = 0; tick < 80; tick++) {
            // The test finds no beam segments after 79 ticks and filled ones on the 80th, so this
            // loop stops exactly where the first beam appears.
            server.func_72835_b();
            client.func_72835_b();
        }
        // Each pedestal keeps its own segment list, built by its own world's ticks; each segment
        // prints its height and three colour channels.
        for (TileEntityPedestal te : new TileEntityPedestal[]{serverTe, clientTe}) {
            String segments = "";
            for (TileEntityPedestal.BeamSegment segment : te.getBeamSegments())
                segments += " [height " + segment.getHeight() + ", colour " + Arrays.toString(segment.getColors()) + "]";
            System.out.println((te == serverTe ? "server" : "client") + " beam segments:" + (segments.isEmpty() ? " none" : segments));
        }
        // The test shows the achievement going only to the server player, so the client line reads
        // none.
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, clientPlayer}) {
            String stats = "";
            for (StatBase stat : player.stats)
                stats += " " + stat.field_75975_e;
            System.out.println((player == serverPlayer ? "server" : "client") + " player achievements:" + (stats.isEmpty() ? " none" : stats));
        }

        // 7. The client's pedestal is rendered with the renderer the client proxy bound.
        @SuppressWarnings("unchecked")
        TileEntitySpecialRenderer<TileEntityPedestal> renderer = (TileEntitySpecialRenderer<TileEntityPedestal>) ClientRegistry.renderers.get(TileEntityPedestal.class);
        // Entities and vertices pile up across renders, so both lists are emptied first.
        mc.func_175598_ae().rendered.clear();
        Tessellator.func_178181_a().func_178180_c().vertices.clear();
        renderer.func_180535_a(clientTe, 0, 0, 0, 0F, -1);
        // Each recorded entity is the pedestal's item as an EntityItem; the test finds it
        // enchanted while effect is on and plain after setEffect(false).
        for (Object entity : mc.func_175598_ae().rendered) {
            ItemStack drawn = ((EntityItem) entity).func_92059_d();
            System.out.println("rendered item: " + drawn.func_82833_r() + (drawn.func_77948_v() ? " (enchanted)" : ""));
        }
        // Each vertex is a double array: index 1 is the value printed as top, 5 to 7 the colour
        // and 8 the alpha. With colour 0.2, 0.4, 0.6 and alpha 0.5 the test finds 32 vertices,
        // those values on the first, alpha 0.3 on the last and 192 at index 1.
        java.util.List<double[]> vertices = Tessellator.func_178181_a().func_178180_c().vertices;
        double topY = 0;
        for (double[] vertex : vertices)
            topY = Math.max(topY, vertex[1]);
        // The first and last entries are read only when the list is not empty.
        System.out.println("beam vertices: " + vertices.size() + (vertices.isEmpty() ? "" : ", colour " + Arrays.toString(Arrays.copyOfRange(vertices.get(0), 5, 8)) + ", alpha " + vertices.get(0)[8] + " inner / " + vertices.get(vertices.size() - 1)[8] + " outer, top " + topY));

        // 8. The server's pedestal is saved and read into a new one.
        NBTTagCompound nbt = new NBTTagCompound();
        // The test shows that reading an empty saved slot clears whatever the reading pedestal
        // held.
        serverTe.func_145841_b(nbt);
        TileEntityPedestal loaded = new TileEntityPedestal();
        loaded.func_145839_a(nbt);
        System.out.println("read back from NBT: " + settings(loaded));

        // Taking the item out of the server's slot empties the pedestal on both sides.
        System.out.println("taken out: " + (slot.func_75209_a(1) == null ? "nothing" : "the item"));
        // The client pedestal and screen show the slot empty only once this packet is copied over
        // again.
        clientTe.onDataPacket(null, (SPacketUpdateTileEntity) serverTe.func_145844_m());
        mc.field_71466_p.drawn.clear();
        frame(screen);
        // Only the sixth drawn string is printed; a frame drawing fewer than six throws
        // IndexOutOfBoundsException.
        System.out.println("screen drew: " + mc.field_71466_p.drawn.subList(5, 6));
        Display.destroy();
        System.exit(0);
    }

    /** An item by name: "name" or "tipped_arrow:potion". */
    static ItemStack stack(String name) {
        // Parts after the second are ignored, and items are looked up under the minecraft id only.
        // A second part is written as a Potion string tag, the compound being attached first so
        // there is one to write into.
        String[] parts = name.split(":");
        ItemStack stack = new ItemStack(GameRegistry.findItem("minecraft", parts[0]));
        if (parts.length > 1) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("Potion", parts[1]);
        }
        return stack;
    }

    /** A block state by name: "name" or "stained_glass:colour" / "stained_glass_pane:colour". */
    static IBlockState state(String name) {
        String[] parts = name.split(":");
        Block block = GameRegistry.findBlock("minecraft", parts[0]);
        if (parts.length == 1)
            return block.func_176223_P();
        // Upper-casing lets "red" and "RED" both work; an unknown colour makes valueOf throw
        // IllegalArgumentException.
        EnumDyeColor colour = EnumDyeColor.valueOf(parts[1].toUpperCase());
        // Only Blocks.field_150399_cn takes BlockStainedGlass's property; any other block given a
        // colour is set through BlockStainedGlassPane's.
        return block == Blocks.field_150399_cn ? block.func_176223_P().func_177226_a(BlockStainedGlass.field_176547_a, colour) : block.func_176223_P().func_177226_a(BlockStainedGlassPane.field_176245_a, colour);
    }

    /** One frame as Minecraft draws it: input from the display, the mouse scaled to the screen. */
    static void frame(GuiPedestal screen) throws InterruptedException {
        // The 100 ms pause gives the operating system time to deliver the Robot's events before
        // Display.processMessages picks them up.
        Thread.sleep(100);
        Display.processMessages();
        int x = Mouse.getX() * screen.field_146294_l / mc.field_71443_c;
        // LWJGL's mouse y counts up from the bottom, while the screen counts down, so y is scaled,
        // flipped and lowered by one. On a display 480 high and a screen 240 high, mouse y 478
        // maps to 240 - 239 - 1 = 0, and mouse y 0 maps to 239; x is only scaled.
        int y = screen.field_146295_m - Mouse.getY() * screen.field_146295_m / mc.field_71440_d - 1;
        screen.func_73863_a(x, y, 0F);
    }

    /**
     * Calls func_73864_a and then func_146286_b at one point in screen coordinates with button 0;
     * unlike the slider loop, it does not move the desktop pointer.
     */
    static void click(GuiPedestal screen, int x, int y) {
        screen.func_73864_a(x, y, 0);
        screen.func_146286_b(x, y, 0);
    }

    /** A pedestal's settings as the screen's sliders read them back (they are stored as 1 - value). */
    static String settings(TileEntityPedestal te) {
        // Each of getRGB's four entries, read as red, green, blue and alpha, is printed as 1 -
        // value, like speed. After the tests' settle with speed 0.25, getSpeed returns 0.75, which
        // prints back as 0.250.
        float[] colour = te.getRGB();
        // An empty slot 0 reads as null and prints none.
        return String.format("speed %.3f, colour %.3f %.3f %.3f, alpha %.3f, show beam %s, hover %s, effect %s, item %s",
                1 - te.getSpeed(), 1 - colour[0], 1 - colour[1], 1 - colour[2], 1 - colour[3], te.getRender(), te.getHover(), te.getEffect(),
                te.func_70301_a(0) == null ? "none" : te.func_70301_a(0).func_82833_r());
    }
}
