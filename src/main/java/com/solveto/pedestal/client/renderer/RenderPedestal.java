/*
 * Draws whatever a pedestal tile entity holds at index 0, then the beam segments it reports, all
 * from one render callback. The item is placed according to getDirection, raised and spun by world
 * time when getHover is set, scaled by two, and drawn through a fresh EntityItem handed to a
 * renderer obtained from Minecraft. renderBeacon then binds the beam texture and walks the segment
 * list, stacking each segment on top of the last. renderBeamSegment draws one segment as two quad
 * batches: a rotating inner column with additive blending and a fixed outer column with alpha
 * blending.
 */
package com.solveto.pedestal.client.renderer;

import com.solveto.pedestal.tileentity.TileEntityPedestal;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderPedestal extends TileEntitySpecialRenderer<TileEntityPedestal> {

    /**
     * Replaced by a new EntityItem on every frame that has an item, so no value carries over from
     * one frame to the next.
     */
    private EntityItem entityItem;

    @Override
    public void func_180535_a(TileEntityPedestal te, double x, double y, double z, float partialTicks, int destroyStage) {
        // A null at index 0 skips everything, the beam included, because renderBeacon is only
        // reached inside this branch.
        if (te.func_70301_a(0) != null) {
            // Later steps may attach an enchantment, so they act on the value func_77946_l returns
            // rather than on the one read from te.
            ItemStack item = te.func_70301_a(0).func_77946_l();
            float rot = 0;
            float yOffset = 0;

            if(te.getHover()) {
                yOffset = 6F;
                // Spin grows with world time and shrinks with speed: speed 0.5 at time 100 gives
                // 100 * 0.5 * 10 = 500, while speed 1 gives 0 and the item stays still; the
                // division by 1 leaves the value unchanged.
                rot = ((te.func_145831_w().func_82737_E() * ((1F - te.getSpeed()) / 1F)) * 10F );
            } else {
                // Arrows sit 4 pixels lower only when not hovering; a hovering arrow gets the same
                // 6-pixel lift as any other item.
                if(item.func_77973_b() instanceof ItemArrow) {
                    yOffset = -4F;
                }
                rot = 0;
            }
            GlStateManager.func_179094_E();
            GlStateManager.func_179140_f();
            float scale = 2.0F;
            float pixel = 0.0625F;
            // True selects the high placement based 35 pixels up; false selects the low one based
            // 12 pixels up, which also nudges arrows on z.
            boolean NORTH_SOUTH = te.getDirection();
            if (NORTH_SOUTH) {


                // Height above y in blocks is (35 + yOffset) / 16: 2.5625 when hovering, 2.1875
                // for a non-hovering arrow, which gets no other shift in this branch.
                GlStateManager.func_179137_b(x + 8.5 * pixel, y + (35 + yOffset) * pixel, z + 8F * pixel);
                GlStateManager.func_179114_b(-180.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179114_b(45.0F, 0.0F, 0.0F, 1.0F);
                // In both branches the time-based angle comes after the two fixed angles and uses
                // the same (1, 1, 0) axis.
                GlStateManager.func_179114_b(rot, 1.0F, 1.0F, 0.0F);
                GlStateManager.func_179109_b(1F, 0F, 0F);

            }
            else {
                float zOffset = 0;
                // Arrows shift half a pixel toward negative z in this branch, whether hovering or
                // not.
                if(item.func_77973_b() instanceof ItemArrow){
                    zOffset = -0.5F;
                }
                // Example: a non-hovering arrow lands at y + 8/16 = 0.5 and z + 7/16 = 0.4375,
                // while any hovering item lands at y + 18/16 = 1.125.
                GlStateManager.func_179137_b(x + 8F * pixel, y + (12 + yOffset) * pixel, z + (7.5F + zOffset) * pixel);
                GlStateManager.func_179114_b(-180.0F, 1.0F, 0.0F, 1.0F);
                GlStateManager.func_179114_b(45.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179114_b(rot, 1.0F, 1.0F, 0.0F);
                GlStateManager.func_179109_b(0F, -1F, 0F);
            }

            // The factor of 2 is applied on all three axes after the branch-specific placement,
            // whichever branch ran.
            GlStateManager.func_179152_a(scale, scale, scale);
            // Both conditions must hold; if either is false the stack goes to the entity as it is.
            if(te.getEffect() && item.func_77956_u())
            {
                item.func_77966_a(Enchantment.func_185262_c(1), 0);
            }

            // The entity is built at 0, 0, 0 in the client world because its placement comes
            // entirely from the state set above.
            entityItem = new EntityItem(Minecraft.func_71410_x().field_71441_e, 0, 0, 0, item);
            entityItem.field_70290_d = 0F;
            if (entityItem != null && item != null) {
                // Catching the NullPointerException lets the remaining calls still run, so the
                // calls after the item is drawn and the beam drawing still happen; the failure is
                // only printed.
                try
                {
                    Minecraft.func_71410_x().func_175598_ae().func_188391_a(entityItem, 0.0D, 0.0D, 0.0D, 0F, 0F, true);
                }
                catch(NullPointerException e)
                {
                    e.printStackTrace();
                    System.out.println("Unable to render item " + item.func_77977_a() + " in pedestal.");
                }
            }
            GlStateManager.func_179145_e();
            GlStateManager.func_179121_F();
            // Receives the untransformed x, y, z, the beam flag, the segment list and raw world
            // time; partial ticks are added to the time later, once per segment.
            renderBeacon(te, x, y, z, partialTicks, te.shouldBeamRender(), te.getBeamSegments(), te.func_145831_w().func_82737_E());
        }
    }

    /**
     * The beacon beam texture, named with no domain prefix, so the default minecraft domain
     * applies.
     */
    public static final ResourceLocation beaconBeam = new ResourceLocation("textures/entity/beacon_beam.png");


    /**
     * Draws all segments bottom up from the pedestal's own origin, giving each call the sum of the
     * heights before it as its base.
     */
    public void renderBeacon(TileEntityPedestal te, double xPosition, double yPosition, double zPosition, double partialTicks, double shouldBeamRender, List<TileEntityPedestal.BeamSegment> beamSegments, double totalWorldTime) {

        // Set once here with GL_GREATER and 0.1, together with the texture binding, before any
        // segment is drawn rather than per segment.
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1F);
        this.func_147499_a(beaconBeam);

        // Running base height: with segment heights 3 and 5, the first spans 0 to 3 and the second
        // 3 to 8 above yPosition.
        int i = 0;

        for (int j = 0; j < beamSegments.size(); ++j)
        {
            TileEntityPedestal.BeamSegment segment = beamSegments.get(j);
            RenderPedestal.renderBeamSegment(te, xPosition, yPosition, zPosition, partialTicks, shouldBeamRender, totalWorldTime, i, segment.getHeight(), segment.getColors(), 0.4D, 0.45D);
            i += segment.getHeight();
        }
    }

    /**
     * Draws one segment between heights totalHight and totalHight + beamHeight as two batches of
     * four faces, each face given as top, bottom, bottom, top vertices so the texture maps
     * upright. func_179132_a is passed false before drawing and true at the end.
     */
    public static void renderBeamSegment(TileEntityPedestal te,double xPosition, double yPosition, double zPosition, double partialTicks, double shouldBeamRender, double totalWorldTime, int totalHight, int beamHeight, float[] color, double innerBeamSize, double outerBeamSize)
    {
        // Top edge of this segment; each face uses it for its upper vertices and totalHight for
        // its lower ones.
        int i = totalHight + beamHeight;
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179084_k();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        // Adding partial ticks lets the rotation and scrolling move smoothly between ticks rather
        // than stepping once per tick.
        double timer = totalWorldTime + partialTicks;
        // A negative beamHeight reverses the direction the texture scrolls.
        double scroll = beamHeight < 0 ? timer : -timer;
        double scrollFraction = MathHelper.func_181162_h(scroll * 0.2D - MathHelper.func_76128_c(scroll * 0.1D));
        float colorR = color[0];
        float colorG = color[1];
        float colorB = color[2];
        // Index 3 of getRGB is inverted into opacity: 0.25 gives an inner alpha of 0.75 and an
        // outer alpha of 0.55, while 0.9 gives 0.1 and an outer -0.1 that the clamp below holds at
        // 0.
        float colorA = 1 - te.getRGB()[3];
        float colorAOStart = colorA - 0.2F;
        if(colorAOStart <= 0)
            colorAOStart = 0;
        // rotation angle of the inner beam, reused below as an outer beam offset
        double offset1 = timer * 0.025D * -1.5D;
        // Each pair is one corner at radius innerBeamSize around the block centre 0.5, 0.5, turned
        // by offset1 as time passes; at timer 100, offset1 is 100 * 0.025 * -1.5 = -3.75 radians.
        double offset2 = 0.5D + Math.cos(offset1 + 2.356194490192345D) * innerBeamSize;
        double offset3 = 0.5D + Math.sin(offset1 + 2.356194490192345D) * innerBeamSize;
        // This corner's angle is pi / (innerBeamSize * 10), which for the 0.4 passed by
        // renderBeacon is pi / 4; other sizes move only this corner, not the other three.
        double offset4 = 0.5D + Math.cos(offset1 + (Math.PI / (innerBeamSize * 10))) * innerBeamSize;
        double offset5 = 0.5D + Math.sin(offset1 + (Math.PI / (innerBeamSize * 10))) * innerBeamSize;
        double offset6 = 0.5D + Math.cos(offset1 + 3.9269908169872414D) * innerBeamSize;
        double offset7 = 0.5D + Math.sin(offset1 + 3.9269908169872414D) * innerBeamSize;
        double offset8 = 0.5D + Math.cos(offset1 + 5.497787143782138D) * innerBeamSize;
        double offset9 = 0.5D + Math.sin(offset1 + 5.497787143782138D) * innerBeamSize;
        double vMin = -1.0D + scrollFraction;
        // V runs 0.5 / innerBeamSize texture units per block: with 0.4, a 4-block segment spans 5
        // units above vMin.
        double vMax = beamHeight * (0.5D / innerBeamSize) + vMin;

        GlStateManager.func_179147_l();
        // First batch: 16 vertices forming 4 faces, blended with SRC_ALPHA and ONE so the inner
        // column adds its colour onto what lies behind it.
        vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
        vertexbuffer.func_181662_b(xPosition + offset2, yPosition + i, zPosition + offset3).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset2, yPosition + totalHight, zPosition + offset3).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset4, yPosition + totalHight, zPosition + offset5).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset4, yPosition + i, zPosition + offset5).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset8, yPosition + i, zPosition + offset9).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset8, yPosition + totalHight, zPosition + offset9).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset6, yPosition + totalHight, zPosition + offset7).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset6, yPosition + i, zPosition + offset7).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset4, yPosition + i, zPosition + offset5).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset4, yPosition + totalHight, zPosition + offset5).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset8, yPosition + totalHight, zPosition + offset9).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset8, yPosition + i, zPosition + offset9).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset6, yPosition + i, zPosition + offset7).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset6, yPosition + totalHight, zPosition + offset7).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset2, yPosition + totalHight, zPosition + offset3).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset2, yPosition + i, zPosition + offset3).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorA).func_181675_d();
        tessellator.func_78381_a();
        // Outer corners are fixed, at 0.5 minus or plus outerBeamSize, which is 0.05 and 0.95 for
        // the 0.45 passed by renderBeacon; the offset variables are reused here as plain
        // coordinates.
        offset1 = 0.5D - outerBeamSize;
        offset2 = 0.5D - outerBeamSize;
        offset3 = 0.5D + outerBeamSize;
        offset4 = 0.5D - outerBeamSize;
        offset5 = 0.5D - outerBeamSize;
        offset6 = 0.5D + outerBeamSize;
        offset7 = 0.5D + outerBeamSize;
        offset8 = 0.5D + outerBeamSize;
        offset9 = 0;
        vMin = scrollFraction;
        // One texture repeat per block here, unlike the inner batch, and without the -1 shift used
        // there.
        vMax = beamHeight + scrollFraction;
        // Second batch blends with SRC_ALPHA and ONE_MINUS_SRC_ALPHA, so the outer column partly
        // covers what lies behind it instead of adding to it.
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
        // Same face order as the inner batch, but every vertex carries the reduced alpha
        // colorAOStart.
        vertexbuffer.func_181662_b(xPosition + offset1, yPosition + i, zPosition + offset2).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset1, yPosition + totalHight, zPosition + offset2).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset3, yPosition + totalHight, zPosition + offset4).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset3, yPosition + i, zPosition + offset4).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset7, yPosition + i, zPosition + offset8).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset7, yPosition + totalHight, zPosition + offset8).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset5, yPosition + totalHight, zPosition + offset6).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset5, yPosition + i, zPosition + offset6).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset3, yPosition + i, zPosition + offset4).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset3, yPosition + totalHight, zPosition + offset4).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset7, yPosition + totalHight, zPosition + offset8).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset7, yPosition + i, zPosition + offset8).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset5, yPosition + i, zPosition + offset6).func_187315_a(1, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset5, yPosition + totalHight, zPosition + offset6).func_187315_a(1, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset1, yPosition + totalHight, zPosition + offset2).func_187315_a(0, vMin).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        vertexbuffer.func_181662_b(xPosition + offset1, yPosition + i, zPosition + offset2).func_187315_a(0, vMax).func_181666_a(colorR, colorG, colorB, colorAOStart).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179145_e();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
    }

    /**
     * Answers true for every pedestal without reading anything from te.
     */
    @Override
    public boolean func_188185_a(TileEntityPedestal te)
    {
        return true;
    }

}
