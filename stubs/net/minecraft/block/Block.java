// Stand-in for Minecraft 1.9's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    private final Material material;
    private IBlockState defaultState;
    private String unlocalizedName;
    private CreativeTabs tab;

    public Block(Material material) {
        this.material = material;
        defaultState = func_180661_e().func_177621_b();
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * This always returns 0, whereas Minecraft throws IllegalArgumentException for a state that
     * has properties unless the block overrides the method.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public int func_149717_k(IBlockState state) {
        return material.opaque ? 255 : 0;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return tab;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** None of the four beacon base blocks stands in this stand-in. */
    public boolean isBeaconBase(World world, BlockPos pos, BlockPos beacon) {
        return false;
    }
}
