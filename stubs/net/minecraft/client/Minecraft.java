// Stand-in for Minecraft 1.9's Minecraft: the client's singleton.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public int field_71443_c = 854, field_71440_d = 480;
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // The screen gets the raw display size, whereas Minecraft passes the GUI-scaled size and
        // closes the previous screen first.
        if (screen != null)
            screen.func_146280_a(this, field_71443_c, field_71440_d);
    }
}
