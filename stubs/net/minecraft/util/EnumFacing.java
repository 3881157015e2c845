// Stand-in for Minecraft 1.9's EnumFacing.
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing {
    DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

    private final int horizontalIndex;

    EnumFacing(int horizontalIndex) {
        this.horizontalIndex = horizontalIndex;
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public static EnumFacing func_176731_b(int index) {
        // For negative input this differs: -1 gives EAST here but WEST in vanilla.
        return new EnumFacing[]{SOUTH, WEST, NORTH, EAST}[index & 3];
    }

    public enum Plane implements Predicate<EnumFacing> {
        HORIZONTAL;

        public boolean apply(EnumFacing facing) {
            return facing.horizontalIndex >= 0;
        }
    }
}
