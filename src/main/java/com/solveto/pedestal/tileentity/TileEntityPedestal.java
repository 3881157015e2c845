/*
 * Holds a pedestal's one-slot inventory and display settings (speed, colour, beam, hover, effect),
 * and builds coloured beam segments from the column of blocks above it. updateSettings applies new
 * settings locally, flags a resync and sends them to the server packet, whose handler calls the
 * same setters. The setters store speed and colour as 1 minus the given value, and that inverted
 * form is what NBT saves and loads. The tick method rebuilds segments every 80 world ticks and,
 * when updateRequired is set, marks the entity dirty and fires a block event. func_145844_m wraps
 * the NBT save in an update packet, and onDataPacket reads it back and sets updateRequired.
 */
package com.solveto.pedestal.tileentity;

import com.solveto.pedestal.Pedestal;
import com.solveto.pedestal.blocks.PedestalBlocks;
import com.solveto.pedestal.network.packets.PacketTileEntityPedestal;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.stats.AchievementList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityPedestal extends TileEntity implements ITickable, IInventory
{

    /**
     * Rebuilt by updateSegmentColors and cleared while the beam is off, then read through
     * getBeamSegments.
     */
    private final List<TileEntityPedestal.BeamSegment> beamSegments = Lists.newArrayList();
    /**
     * speed and r, g, b, a hold 1 minus the values passed to the setters; getters and NBT use this
     * stored form.
     */
    float r,g,b,a,speed; 
    boolean showBeam = false;
    boolean hover = false;
    boolean effect = false;
    /**
     * Set by updateSettings and onDataPacket, then used up by the next tick.
     */
    boolean updateRequired = false;
    @SideOnly(Side.CLIENT)
    private long beamRenderCounter;
    /**
     * One slot, matching func_70302_i_; a null entry means the slot is empty.
     */
    public ItemStack[] inventory = new ItemStack[1];
    
    public void func_73660_a()
    {
    	
        // Beam work runs only when world time is a multiple of 80, e.g. at 0, 80 and 160; between
        // those ticks the segments keep their last value.
        if (this.field_145850_b.func_82737_E() % 80L == 0L)
        {
        	if(this.showBeam){
        		this.updateBeacon();
        	}else{
        		this.beamSegments.clear();
        	}
        }
        
        // Reset first, so each request gives one dirty mark and one block event (id 0, parameter
        // 1).
        if(this.updateRequired){
        	this.updateRequired = false;
        	this.func_70296_d();
        	this.field_145850_b.func_180497_b(this.field_174879_c, PedestalBlocks.block_pedestal, 0, 1);
        }
    }
    
    /**
     * Updates the state of the beacon.
     */
    public void updateBeacon()
    {   	
    	// Without a world the segments are left as they were.
    	if (this.field_145850_b != null)
        {
                this.updateSegmentColors();
        }
    }
    
    /**
     * colour needs four entries. The local setters and the server handler both invert the same raw
     * values, so both sides end up storing the same numbers.
     */
    public void updateSettings(float speed, float[] colour, boolean renderBeam, boolean hover, boolean effect){
    	this.setSpeed(speed);
    	this.setRGB(colour);
    	this.setRender(renderBeam);
    	this.setHover(hover);
    	this.setEffect(effect);
    	
    	this.updateRequired = true;
    	
    	Pedestal.Instance.channel.sendToServer(new PacketTileEntityPedestal(this.func_174877_v(), speed, colour, renderBeam, hover, effect));
    }

    /**
     * Each channel is stored inverted, e.g. 0.25 becomes 0.75.
     */
    public void setRGB(float[] rgb){
    	this.r = 1 - rgb[0];
    	this.g = 1 - rgb[1];
    	this.b = 1 - rgb[2];
    	this.a = 1 - rgb[3];
    }
    
    public void setRender(boolean render){
    	this.showBeam = render;
    }
    
    public void setHover(boolean hover){
    	this.hover = hover;
    }
    
    public void setEffect(boolean effect){
    	this.effect = effect;
    }
    
    /**
     * Stored inverted, e.g. 0.3 becomes 0.7, so getSpeed returns 0.7 rather than the value passed
     * in.
     */
    public void setSpeed(float speed){
    	this.speed = 1 - speed;
    }
    
    public float getSpeed(){
    	return this.speed;
    }
    
    public boolean getRender(){
    	return this.showBeam;
    }
    
    public boolean getHover(){
    	return this.hover;
    }
    
    public boolean getEffect(){
    	return this.effect;
    }
    
    /**
     * A new array each call, so writing to it does not change the fields.
     */
    public float[] getRGB(){
    	return new float[]{this.r, this.g, this.b, this.a};
    }
    
    public boolean getDirection(){
    	// func_145832_p values 1 and 3 give false; every other value gives true.
    	int d = this.func_145832_p();
    	
    	if(d==1 || d==3){
    		return false;
    	}
    	
    	return true;
    }
    
    /**
     * Rebuilds the beam segments from the blocks above and grants nearby players the beacon achievement
     */
    private void updateSegmentColors()
    {
        int x = this.field_174879_c.func_177958_n();
        int y = this.field_174879_c.func_177956_o();
        int z = this.field_174879_c.func_177952_p();
        this.beamSegments.clear();
        // Turning r, g, b back (1 - stored) recovers the colour given to setRGB for the first
        // segment; alpha is not used.
        TileEntityPedestal.BeamSegment segment = new TileEntityPedestal.BeamSegment(new float[]{1 - this.r, 1 - this.g, 1 - this.b});
        this.beamSegments.add(segment);
        boolean skipBlend = false;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        // Scans upward from the block above the pedestal up to height 255.
        for (int height = y + 1; height < 256; ++height)
        {
            IBlockState state = this.field_145850_b.func_180495_p(mutablePos.func_181079_c(x, height, z));
            float[] glassColour;

            if (state.func_177230_c() == Blocks.field_150399_cn)
            {
                glassColour = EntitySheep.func_175513_a(state.func_177229_b(BlockStainedGlass.field_176547_a));
            }
            else
            {
                if (state.func_177230_c() != Blocks.field_150397_co)
                {
                    // Any other block with func_185891_c of at least 15, except
                    // Blocks.field_150357_h, ends the scan and keeps the segments built so far.
                    // Lower values only lengthen the current segment.
                    if (state.func_185891_c() >= 15 && state.func_177230_c() != Blocks.field_150357_h)
                    {
                        return;
                    }

                    segment.incrementHeight();
                    continue;
                }

                glassColour = EntitySheep.func_175513_a(state.func_177229_b(BlockStainedGlassPane.field_176245_a));
            }
            
            if (!skipBlend)
            {
                // The glass colour is averaged with the current segment's colour, e.g. red 1.0
                // over a segment red of 0.2 gives 0.6.
                glassColour = new float[] {(segment.getColors()[0] + glassColour[0]) / 2.0F, (segment.getColors()[1] + glassColour[1]) / 2.0F, (segment.getColors()[2] + glassColour[2]) / 2.0F};
            }

            // An equal colour lengthens the current segment; any difference starts a new segment
            // of height 1.
            if (Arrays.equals(glassColour, segment.getColors()))
            {
                segment.incrementHeight();
            }
            else
            {
                segment = new TileEntityPedestal.BeamSegment(glassColour);
                this.beamSegments.add(segment);
            }

            skipBlend = false;

            // Checks up to four layers below the pedestal, each a square of side 2*level+1 (3x3 up
            // to 9x9). It stops at the first layer holding a non-base block, or when the layer
            // would go below y 0.
            for (int level = 1; level <= 4; ++level)
            {
                int baseY = y - level;

                if (baseY < 0)
                {
                    break;
                }

                boolean isBase = true;

                for (int baseX = x - level; baseX <= x + level && isBase; ++baseX)
                {
                    for (int baseZ = z - level; baseZ <= z + level; ++baseZ)
                    {
                        Block block = this.field_145850_b.func_180495_p(new BlockPos(baseX, baseY, baseZ)).func_177230_c();

                        if (!block.isBeaconBase(this.field_145850_b, new BlockPos(baseX, baseY, baseZ), this.func_174877_v()))
                        {
                            isBase = false;
                            // This break leaves only the z loop; the isBase test in the x loop's
                            // condition ends the rest of the layer.
                            break;
                        }
                    }
                }

                if (!isBase)
                {
                    break;
                }
            }

            // This runs once for every glass block found in the column, because other blocks skip
            // it with continue.
            if (!this.field_145850_b.field_72995_K)
            {
                for (EntityPlayer player : this.field_145850_b.func_72872_a(EntityPlayer.class, (new AxisAlignedBB(x, y, z, x, y - 4, z)).func_72314_b(10.0D, 5.0D, 10.0D)))
                {
                    player.func_71029_a(AchievementList.field_187984_h);
                }
            }
        }
    }

    /**
     * Sends the full NBT save, inventory included, for this position with type 3.
     */
    public Packet<?> func_145844_m()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        this.func_145841_b(nbttagcompound);
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, nbttagcompound);
    }

    /**
     * The loaded values make the next tick mark the entity dirty and fire the block event.
     */
    public void onDataPacket(NetworkManager manager, SPacketUpdateTileEntity packet)
    {
        this.func_145839_a(packet.func_148857_g());
        this.updateRequired = true;
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        
        // Type 10 selects compound entries, so the list holds one item tag per saved slot.
        NBTTagList itemList = compound.func_150295_c("items", 10);
        // The array is replaced, so slots missing from the list come back null (empty).
        this.inventory = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < itemList.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            int slot = itemTag.func_74771_c("slot");

            // Saved slot numbers outside 0..length-1 are skipped instead of throwing.
            if (slot >= 0 && slot < this.inventory.length)
            {
                this.inventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }

    	// Fields are loaded directly rather than through the setters, which would invert the
    	// already inverted values a second time.
    	this.speed = compound.func_74760_g("speed");
    	this.r = compound.func_74760_g("colourR");
    	this.g = compound.func_74760_g("colourG");
    	this.b = compound.func_74760_g("colourB");
    	this.a = compound.func_74760_g("colourA");
    	this.showBeam = compound.func_74767_n("showBeam");
    	this.hover = compound.func_74767_n("hover");
    	this.effect = compound.func_74767_n("effect");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < this.inventory.length; ++i)
        {
            if (this.inventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                // Only non-null slots are written, each tagged with its index as a byte.
                itemTag.func_74774_a("slot", (byte)i);
                this.inventory[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }

        compound.func_74782_a("items", itemList);	
        // The getters return the stored, inverted values, which func_145839_a reads back
        // unchanged.
        compound.func_74776_a("speed", this.getSpeed());
        compound.func_74776_a("colourR", this.getRGB()[0]);
        compound.func_74776_a("colourG", this.getRGB()[1]);
        compound.func_74776_a("colourB", this.getRGB()[2]);
        compound.func_74776_a("colourA", this.getRGB()[3]);
        compound.func_74757_a("showBeam", this.getRender());
        compound.func_74757_a("hover", this.getHover());
        compound.func_74757_a("effect", this.getEffect());
    }

    /**
     * Squared render distance, large so the beam stays visible from far away.
     */
    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        // 65536 is 256 squared, so the beam can stay visible out to 256 blocks.
        return 65536.0D;
    }

    /**
     * Infinite render bounds so the beam is never culled.
     */
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        return INFINITE_EXTENT_AABB;
    }

    @SideOnly(Side.CLIENT)
    public List<TileEntityPedestal.BeamSegment> getBeamSegments()
    {
        // The live list is returned, so its contents change each time updateSegmentColors runs.
        return this.beamSegments;
    }

    @SideOnly(Side.CLIENT)
    public float shouldBeamRender()
    {
        return 1.0F;
    }

	@Override
	public String func_70005_c_() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return null;
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Any index other than 0 throws ArrayIndexOutOfBoundsException.
		return this.inventory[index];
	}

    /**
     * Delegates to func_94041_b; the direction is not considered.
     */
    public boolean canInsertItem(int index, ItemStack itemStackIn, EnumFacing direction)
    {
		System.out.println("calling");
        return func_94041_b(index, itemStackIn);
    }
	
	@Override
	public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.inventory, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.inventory, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// The stack is stored as given and then trimmed in place to func_70297_j_, so a
		// field_77994_a of 5 becomes 1.
		this.inventory[index] = stack;
		
		if(stack != null && stack.field_77994_a > this.func_70297_j_()){
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
		
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
		
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
        // Null stacks are refused; any other stack is judged by isItemValid.
        if (stack != null)
        {	
        	return isItemValid(stack);
        }
        return false;
	}

    public static boolean isItemValid(ItemStack stackIn)
    {
        if (stackIn != null)
        {
            // instanceof also accepts subclasses of ItemSword, ItemArrow and ItemBow.
            return (stackIn.func_77973_b() instanceof ItemSword) || (stackIn.func_77973_b() instanceof ItemArrow) || (stackIn.func_77973_b() instanceof ItemBow);
        }

        return false;
    }
	
	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		
	}

    /**
     * One run of beam with a single colour, whose height counts blocks starting from 1.
     */
    public static class BeamSegment
    {
        private final float[] colors;
        private int height;

        public BeamSegment(float[] colorsIn)
        {
            // The given array is kept as the segment's colour and compared with Arrays.equals
            // during the scan.
            this.colors = colorsIn;
            this.height = 1;
        }

        protected void incrementHeight()
        {
            ++this.height;
        }

        public float[] getColors()
        {
            return this.colors;
        }

        @SideOnly(Side.CLIENT)
        public int getHeight()
        {
            return this.height;
        }
    }
}
