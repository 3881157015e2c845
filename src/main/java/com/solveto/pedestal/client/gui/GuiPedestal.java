/*
 * A container screen for editing a pedestal tile entity's rotation speed, colour, alpha and three
 * flags. The constructor copies the entity's current values into local fields, func_73866_w_ turns
 * them into five vertical sliders and three toggles, and each background draw reads the sliders
 * back into those fields and tints a preview strip with the colour. Nothing reaches the entity
 * until the button with id 8 is pressed, which passes the latest slider and toggle values to
 * updateSettings. Stored values become knob positions through invertScrollValue, and knob
 * positions become values through getScrollValue.
 */
package com.solveto.pedestal.client.gui;

import com.solveto.pedestal.gui.container.ContainerPedestal;
import com.solveto.pedestal.tileentity.TileEntityPedestal;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiPedestal extends GuiContainer {

    /**
     * Working copies of the entity settings; they are refreshed from the sliders on each
     * background draw and sent to the entity only by the set button.
     */
    float speed = 0F, r = 0F, g = 0.5F, b = 0F, a = 0F;
    private TileEntityPedestal entity;

    ResourceLocation BACKGROUND = new ResourceLocation("pedestal:textures/gui/gui_pedestal.png");

    public GuiPedestal(Container container) {
        super(container);
        // The height is set before initGui centres guiTop, so the buttons line up with the background.
        field_147000_g = 174;
        // The container passed in must be a ContainerPedestal, or the cast throws.
        entity = ((ContainerPedestal) container).getEntity();

        // The fourth element of getRGB is taken as alpha, after red, green and blue.
        float[] colour = entity.getRGB();
        r = colour[0];
        g = colour[1];
        b = colour[2];
        a = colour[3];
        speed = entity.getSpeed();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Clearing first keeps list indices equal to button ids, which func_146284_a and
        // getScrollValue rely on when they fetch buttons by index.
        field_146292_n.clear();

        // Sliders with ids 0 to 4 sit 20 pixels apart, each on a 68 pixel track, holding speed,
        // red, green, blue and alpha in that order.
        this.field_146292_n.add(new GuiSliderButton(0, field_147003_i + 75, field_147009_r + 9, 68).setValue(invertScrollValue(speed)));
        this.field_146292_n.add(new GuiSliderButton(1, field_147003_i + 95, field_147009_r + 9, 68).setValue(invertScrollValue(r)));
        this.field_146292_n.add(new GuiSliderButton(2, field_147003_i + 115, field_147009_r + 9, 68).setValue(invertScrollValue(g)));
        this.field_146292_n.add(new GuiSliderButton(3, field_147003_i + 135, field_147009_r + 9, 68).setValue(invertScrollValue(b)));
        this.field_146292_n.add(new GuiSliderButton(4, field_147003_i + 155, field_147009_r + 9, 68).setValue(invertScrollValue(a)));

        //Menu buttons
        this.field_146292_n.add(new GuiBooleanButton(5, field_147003_i + 50, field_147009_r + 45, entity.getRender()));
        this.field_146292_n.add(new GuiBooleanButton(6, field_147003_i + 50, field_147009_r + 55, entity.getHover()));
        this.field_146292_n.add(new GuiBooleanButton(7, field_147003_i + 50, field_147009_r + 65, entity.getEffect()));

        // Only this button saves; toggling or dragging alone changes nothing on the entity.
        this.field_146292_n.add(new GuiButton(8, field_147003_i + 7, field_147009_r + 77, 25, 10, "set"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 8:
                // The casts at indices 5 to 7 depend on the add order in func_73866_w_.
                entity.updateSettings(speed,
                        new float[]{r, g, b, a},
                        (((GuiBooleanButton) field_146292_n.get(5)).getValue()),
                        (((GuiBooleanButton) field_146292_n.get(6)).getValue()),
                        (((GuiBooleanButton) field_146292_n.get(7)).getValue()));
                break;
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKGROUND);
        field_147000_g = 174;

        // Centres the panel on screen; for example a screen width of 400 and a panel width of 176
        // give x 112.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        // Draws a second panel just right of the main one, which holds the help text drawn at the
        // end of this method.
        this.func_73729_b(x + field_146999_f, y + 15, 176, 17, 59, 78);

        this.field_146289_q.func_78276_b("Spd", x + 68, y + 83, 0xbc614e);
        this.field_146289_q.func_78276_b("R", x + 95, y + 83, Color.RED.getRGB());
        this.field_146289_q.func_78276_b("G", x + 115, y + 83, Color.GREEN.getRGB());
        this.field_146289_q.func_78276_b("B", x + 135, y + 83, Color.BLUE.getRGB());
        this.field_146289_q.func_78276_b("A", x + 155, y + 83, Color.MAGENTA.getRGB());

        GlStateManager.func_179094_E();

        // Sliders are read back every frame, so the fields track the knob positions before set is
        // pressed.
        r = getScrollValue(1);
        g = getScrollValue(2);
        b = getScrollValue(3);
        a = getScrollValue(4);
        speed = getScrollValue(0);

        // Tints the preview strip at x + 93 with the current red, green and blue; alpha is not
        // applied to it.
        GlStateManager.func_179124_c(r, g, b);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKGROUND);
        this.func_73729_b(x + 93, y + 4, 176, 9, 70, 8);

        GlStateManager.func_179121_F();

        String item = "No Item";
        // When the entity returns null for index 0 the label stays No Item.
        if (entity.func_70301_a(0) != null) {
            ItemStack stack = entity.func_70301_a(0);
            item = stack.func_82833_r();
            // Removes the first nine characters, the length of "Arrow of ", when the name starts
            // with it. For example, "Arrow of Healing" becomes "Healing".
            if (item.toLowerCase().startsWith("arrow of ")) {
                item = item.substring(9, item.length());
            }
        }

        float scale = 0.8F;
        // The item name is centred in a 67 pixel span starting at x + 6, at 0.8 scale with a
        // shadow.
        addText(getCenter(item, x + 6, 67, scale), y + 37, item, scale, Color.ORANGE.getRGB(), true);
        addText(getCenter("Pedestal", x + 6, 67, 1), y + 4, "Pedestal", 1, Color.BLACK.getRGB(), false);

        addText(x + 5, y + 49, "Show beam", 0.8F, Color.BLACK.getRGB(), false);
        addText(x + 5, y + 59, "Hover", 0.8F, Color.BLACK.getRGB(), false);
        addText(x + 5, y + 69, "Effect", 0.8F, Color.BLACK.getRGB(), false);

        //Help
        scale = 0.5F;

        String text = "Help";
        // Draws a one pixel tall black rule under the Help heading, from 5 pixels left of the
        // heading to 40 pixels past the help panel's left edge.
        this.func_73734_a((int) getCenter(text, x + field_146999_f, 52, 1) - 5, y + 31, x + field_146999_f + 40, y + 32, Color.BLACK.getRGB());
        this.addText(getCenter(text, x + field_146999_f, 52, 1), y + 24, text, 1, 0xbc614e, false);

        text = "Spd of rotation";
        this.addText(x + field_146999_f + 2, y + 40, text, scale, 0xbc614e, false);
        text = "Red Channel";
        this.addText(x + field_146999_f + 2, y + 45, "Red channel", scale, Color.RED.getRGB(), false);
        text = "Green Channel";
        this.addText(x + field_146999_f + 2, y + 50, text, scale, Color.GREEN.getRGB(), false);
        text = "Blue Channel";
        this.addText(x + field_146999_f + 2, y + 55, text, scale, Color.BLUE.getRGB(), false);
        text = "Transparency";
        this.addText(x + field_146999_f + 2, y + 60, text, scale, Color.MAGENTA.getRGB(), false);
        text = "Show Beam";
        this.addText(x + field_146999_f + 2, y + 65, text, scale, Color.BLACK.getRGB(), false);
        text = "Hover - Make item";
        this.addText(x + field_146999_f + 2, y + 70, text, scale, Color.BLACK.getRGB(), false);
        // Leading spaces indent this continuation under the previous entry's text.
        text = "           hover";
        this.addText(x + field_146999_f + 2, y + 75, text, scale, Color.BLACK.getRGB(), false);
        text = "Effect - add";
        this.addText(x + field_146999_f + 2, y + 80, text, scale, Color.BLACK.getRGB(), false);
        text = "            enchant";
        this.addText(x + field_146999_f + 2, y + 85, text, scale, Color.BLACK.getRGB(), false);
    }

    /**
     * Scales first and then translates by the position divided by the scale, so after scaling the
     * text lands at the unscaled screen position; for example scale 0.5 and x 100 translate by 200
     * in scaled units.
     */
    public static void addText(float xPosition, float yPosition, String text, float scale, int colour, boolean shadow) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0, 0, 5F);
        GlStateManager.func_179152_a(scale, scale, 0);
        GlStateManager.func_179109_b(xPosition / scale, yPosition / scale, 5F);
        FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
        if (shadow)
            fontrenderer.func_175063_a(text, 0F, 0F, colour);
        else
            fontrenderer.func_78276_b(text, 0, 0, colour);
        GlStateManager.func_179121_F();
    }

    /**
     * Returns the x that centres a string in a span: xPos plus half the width, minus the value
     * from func_78256_a divided by 2 / scale. width / 2 is integer division, so with xPos 10,
     * width 67 and a value of 40 the result is 10 + 33 - 20 = 23 at scale 1, or 33 at scale 0.5.
     */
    public static float getCenter(String string, int xPos, int width, float scale) {
        return xPos + width / 2 - Minecraft.func_71410_x().field_71466_p.func_78256_a(string) / (2 / scale);
    }

    /**
     * Maps a knob position to a value by dividing by 59 and subtracting from one, so a knob at 0
     * gives 1 and at 59 gives 0. For an id past the end of the button list, as before the buttons
     * are added, it returns 1.
     */
    public float getScrollValue(int buttonID) {
        if (this.field_146292_n.size() > buttonID) {
            float slider = ((GuiSliderButton) this.field_146292_n.get(buttonID)).getSlider() / 59f;
            return 1.0F - slider;
        } else {
            return 1.0F;
        }
    }

    /**
     * Multiplies by 59, the knob travel for a 68 pixel track minus the 9 pixel knob height.
     */
    public float invertScrollValue(float value) {
        return value * 59f;
    }

}
