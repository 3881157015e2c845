/*
 * A vertical slider knob, 6 by 9, drawn from the pedestal GUI texture and dragged with the left
 * mouse button. Each draw decides from the mouse state and bounds whether a drag is active, draws
 * the knob shifted down by sliderValue, then calls func_146119_b to move sliderValue with the
 * mouse while dragging. While dragging, sliderValue is clamped between 0 and maxValue, the track
 * length passed in minus the knob height.
 */
package com.solveto.pedestal.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiSliderButton extends GuiButton {

    protected ResourceLocation texture;
    protected int xOffset;
    protected int yOffset;

    protected int field_146120_f;
    protected int field_146121_g;

    private int xPosition;
    private int yPosition;
    private int textureX;
    private int textureY;
    private float sliderValue = 0.0F;
    private float maxValue;
    private int id;

    private boolean wasClicking;
    private boolean isScrolling;

    public GuiSliderButton(int ID, int x, int y, float maxValue) {
        super(ID, x, y, 6, 9, "");
        this.id = ID;

        this.xPosition = x;
        this.yPosition = y;

        this.field_146120_f = 6;
        this.field_146121_g = 9;

        this.texture = new ResourceLocation("pedestal:textures/gui/gui_pedestal.png");
        this.textureX = 176;
        this.textureY = 0;

        // With the 68 passed by GuiPedestal this gives 59, the furthest the knob's top can sit
        // below y.
        this.maxValue = maxValue - field_146121_g;
    }


    @Override
    protected int func_146114_a(boolean flag) {
        return 0;
    }

    @Override
    protected void func_146119_b(Minecraft minecraft, int mouseX, int mouseY) {
        //Moves the button
        if (!this.field_146125_m)
            return;

        if (isScrolling) {
            // The divisor is the knob height minus 8, which is 1 for a height of 9, so the value
            // is the mouse's offset from 4 pixels below the track top; a mouse at y + 20 gives 16.
            sliderValue = (float) (mouseY - (this.yPosition + 4)) / (this.field_146121_g - 8);
            if (sliderValue < 0.0F)
                sliderValue = 0.0F;
            if (sliderValue > maxValue)
                sliderValue = maxValue;
        }
    }

    @Override
    //Figures out what texture to display
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            boolean flag = Mouse.isButtonDown(0);

            int left = this.xPosition;
            int right = left + this.field_146120_f;
            int top = this.yPosition;
            // The grab area covers the first maxValue pixels of the track rather than only the
            // knob, so a press anywhere there starts a drag.
            int bottom = top + (int) maxValue;

            if (flag && mouseX >= left && mouseY >= top && mouseX < right && mouseY < bottom) {
                isScrolling = true;
            }

            // Releasing the mouse button anywhere ends the drag, even outside the bounds.
            if (!flag) {
                isScrolling = false;
            }

            int pressedOffset = 0;
            // While dragging, the sprite column moves right by the knob width, from texture x 176
            // to 182.
            if (isScrolling)
                pressedOffset = this.field_146120_f;

            this.wasClicking = flag;


            mc.func_110434_K().func_110577_a(texture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            this.func_73729_b(this.xPosition, this.yPosition + (int) sliderValue, textureX + pressedOffset, textureY, this.field_146120_f, this.field_146121_g);

            this.func_146119_b(mc, mouseX, mouseY);
        }
    }

    public float getSlider() {
        return sliderValue;
    }

    /**
     * Stores the value as given, without the clamp used while dragging, and returns this so it can
     * be chained on construction.
     */
    public GuiSliderButton setValue(float value) {
        this.sliderValue = value;
        return this;
    }

    public float getMaxValue() {
        return maxValue;
    }
}
