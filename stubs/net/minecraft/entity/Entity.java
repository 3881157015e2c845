// Stand-in for Minecraft 1.9's Entity.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;

    public Entity(World world) {
        field_70170_p = world;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public double func_174818_b(BlockPos pos) {
        double x = pos.func_177958_n() - field_70165_t, y = pos.func_177956_o() - field_70163_u, z = pos.func_177952_p() - field_70161_v;
        return x * x + y * y + z * z;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D));
    }
}
