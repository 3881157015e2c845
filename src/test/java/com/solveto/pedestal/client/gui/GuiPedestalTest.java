/*
 * Drives the pedestal screen in a SinglePlayer test world, which each test builds anew after one
 * class-wide load. A right click opens the screen. The tests then read the strings it draws from
 * the stub font renderer, reach its buttons through reflection and click them inside their bounds.
 * Buttons are used by index: sliders at 0 to 4, toggles at 5 to 7, and at 8 the button whose click
 * puts the settings on both tile entities.
 */
package com.solveto.pedestal.client.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solveto.pedestal.SinglePlayer;
import com.solveto.pedestal.gui.container.ContainerPedestal;
import com.solveto.pedestal.tileentity.TileEntityPedestal;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

public class GuiPedestalTest {

    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void load() throws Exception {
        SinglePlayer.load();
    }

    /** The item name the screen draws, after the five slider labels. */
    static String itemShown(GuiPedestal screen) {
        // The stub font renderer keeps every string ever passed to it, so without this clear index
        // 5 would land in an earlier draw.
        mc.field_71466_p.drawn.clear();
        screen.func_146976_a(0F, 0, 0);
        return mc.field_71466_p.drawn.get(5);
    }

    @SuppressWarnings("unchecked")
    static List<GuiButton> buttons(GuiPedestal screen) throws Exception {
        // Field.get returns the screen's own list, not a copy.
        Field field = GuiScreen.class.getDeclaredField("field_146292_n");
        field.setAccessible(true);
        return (List<GuiButton>) field.get(screen);
    }

    static void click(GuiPedestal screen, GuiButton button) {
        // One pixel right of and below the top-left corner lies inside any button at least 2
        // pixels wide and high, because the hit test leaves out the far edges.
        screen.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
        screen.func_146286_b(button.field_146128_h + 1, button.field_146129_i + 1, 0);
    }

    @Test
    public void rightClickOpensTheScreenAndTheSlotTakesOneWeapon() {
        SinglePlayer game = new SinglePlayer(0);
        game.rightClick();
        Slot slot = ((ContainerPedestal) game.serverPlayer.field_71070_bA).func_75139_a(0);
        GuiPedestal screen = (GuiPedestal) mc.field_71462_r;
        assertEquals("No Item", itemShown(screen));

        assertFalse(slot.func_75214_a(new ItemStack(Blocks.field_150348_b)));
        slot.func_75215_d(new ItemStack(Items.field_151048_u));
        game.sync();
        assertEquals("Diamond Sword", itemShown(screen));

        ItemStack arrow = new ItemStack(Items.field_185167_i);
        arrow.func_77982_d(new NBTTagCompound());
        arrow.func_77978_p().func_74778_a("Potion", "healing");
        // Taking the old item out before each new one keeps the slot at a single item, as the test
        // name requires.
        slot.func_75209_a(1);
        slot.func_75215_d(arrow);
        game.sync();
        assertEquals("Healing", itemShown(screen));

        slot.func_75209_a(1);
        slot.func_75215_d(new ItemStack(Items.field_151048_u).func_151001_c("Arrow of"));
        game.sync();
        assertEquals("Arrow of", itemShown(screen));

        slot.func_75209_a(1);
        // The server tile entity's slot 0 reads null once the container slot is emptied, so the
        // slot writes through to it.
        assertNull(game.serverTe.func_70301_a(0));
        game.sync();
        assertEquals("No Item", itemShown(screen));
    }

    @Test
    public void slidersTogglesAndSetChangeBothPedestals() throws Exception {
        SinglePlayer game = new SinglePlayer(0);
        game.rightClick();
        GuiPedestal screen = (GuiPedestal) mc.field_71462_r;
        List<GuiButton> buttons = buttons(screen);
        // Each colour knob position divided by 59 becomes the stored value: 29.5 gives 0.5, 44.25
        // gives 0.75, and slider 0 at 0 gives speed 0.
        float[] knobs = {0, 59, 29.5F, 0, 44.25F};
        for (int i = 0; i < 5; i++)
            ((GuiSliderButton) buttons.get(i)).setValue(knobs[i]);
        screen.func_146976_a(0F, 0, 0);
        for (int i = 5; i < 8; i++)
            click(screen, buttons.get(i));
        // Clicking the toggles alone leaves the server's render flag false, and only the click on
        // button 8 carries the settings over.
        assertFalse(game.serverTe.getRender());
        click(screen, buttons.get(8));

        float[] expected = {1 - 59 / 59F, 1 - 29.5F / 59F, 1, 1 - 44.25F / 59F};
        for (TileEntityPedestal te : new TileEntityPedestal[]{game.clientTe, game.serverTe}) {
            assertEquals(0, te.getSpeed(), 1e-6);
            float[] stored = te.getRGB();
            for (int i = 0; i < 4; i++)
                assertEquals(expected[i], 1 - stored[i], 1e-6);
            assertTrue(te.getRender() && te.getHover() && te.getEffect());
        }
    }

    @Test
    public void slidersStartFromTheStoredSettingsUnchanged() throws Exception {
        SinglePlayer game = new SinglePlayer(0);
        // The settings go onto the client tile entity before the screen opens. getScrollValue must
        // return them in stored units, such as 0.3 rather than a knob position, with speed first
        // and then the four colour values.
        game.clientTe.updateSettings(0.3F, new float[]{0.1F, 0.6F, 0.9F, 0.25F}, true, false, true);
        game.rightClick();
        GuiPedestal screen = (GuiPedestal) mc.field_71462_r;
        float[] shown = new float[5];
        for (int i = 0; i < 5; i++)
            shown[i] = screen.getScrollValue(i);
        assertArrayEquals(new float[]{0.3F, 0.1F, 0.6F, 0.9F, 0.25F}, shown, 1e-6F);
        List<GuiButton> buttons = buttons(screen);
        assertTrue(((GuiBooleanButton) buttons.get(5)).getValue());
        assertFalse(((GuiBooleanButton) buttons.get(6)).getValue());
        assertTrue(((GuiBooleanButton) buttons.get(7)).getValue());
    }
}
