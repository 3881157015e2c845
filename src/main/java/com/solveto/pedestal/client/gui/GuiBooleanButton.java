/*
 * A 6 by 6 toggle that draws one of two side-by-side sprites from the pedestal GUI texture and
 * flips a stored boolean when func_146118_a reports a mouse position inside its bounds. The owning
 * screen reads the state with getValue; GuiPedestal passes the values of its three toggles to the
 * tile entity only when its set button is pressed.
 */
package com.solveto.pedestal.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiBooleanButton extends GuiButton {

    protected ResourceLocation texture;
    protected int field_146120_f;
    protected int field_146121_g;

    private int xPosition;
    private int yPosition;
    private int textureX;
    private int textureY;
    private int id;

    private boolean wasClicking;
    /**
     * Current toggle state, which also picks the sprite column when the button is drawn.
     */
    private boolean value;

    public GuiBooleanButton(int ID, int x, int y, boolean value) {
        super(ID, x, y, 6, 6, "");
        this.id = ID;

        this.xPosition = x;
        this.yPosition = y;

        this.field_146120_f = 6;
        this.field_146121_g = 6;

        this.texture = new ResourceLocation("pedestal:textures/gui/gui_pedestal.png");
        this.textureX = 189;
        this.textureY = 0;

        this.value = value;
    }


    @Override
    protected int func_146114_a(boolean flag) {
        return 0;
    }

    @Override
    //Figures out what texture to display
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            boolean flag = Mouse.isButtonDown(0);

            int clicked = 0;
            // When true the sprite source moves right by the button width, so with width 6 the on
            // state reads from texture x 195 instead of 189.
            if (value)
                clicked = this.field_146120_f;

            this.wasClicking = flag;


            mc.func_110434_K().func_110577_a(texture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            this.func_73729_b(this.xPosition, this.yPosition, textureX + clicked, textureY, this.field_146120_f, this.field_146121_g);

            this.func_146119_b(mc, mouseX, mouseY);
        }
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY)
    {
        int left = this.xPosition;
        int right = left + this.field_146120_f;
        int top = this.yPosition;
        int bottom = top + this.field_146121_g;

        // Right and bottom edges are exclusive, so for a button at x 10 only mouse x values 10 to
        // 15 flip the value.
        if (mouseX >= left && mouseY >= top && mouseX < right && mouseY < bottom)
        {
            if (value)
                value = false;
            else
                value = true;
        }
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

}
