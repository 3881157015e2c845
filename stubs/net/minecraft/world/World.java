// Stand-in for Minecraft 1.9's World: block states, tile entities, entities and time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final List<Entity> entities = new ArrayList<Entity>();
    private long totalTime;
    /** Where a chunk must be saved, and the blocks to send to the players who watch them. */
    public final Set<BlockPos> unsaved = new HashSet<BlockPos>(), toSend = new HashSet<BlockPos>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * Always returns true and notifies nothing. Vanilla returns false for an unchanged state and,
     * by default, notifies neighbours and clients.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        states.put(pos, state);
        Block block = state.func_177230_c();
        if (!(block instanceof ITileEntityProvider))
            tileEntities.remove(pos);
        else if (!tileEntities.containsKey(pos))
            func_175690_a(pos, ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state)));
        return true;
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntity.func_145834_a(this);
        tileEntity.func_174878_a(pos);
        tileEntities.put(pos, tileEntity);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_72838_d(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Matches each entity by its position point, whereas vanilla tests whether its bounding box
     * overlaps the box.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
                found.add((T) entity);
        return found;
    }

    public long func_82737_E() {
        return totalTime;
    }

    /** One world tick: the time advances, then every ticking tile entity updates. */
    public void func_72835_b() {
        totalTime++;
        for (TileEntity tileEntity : new ArrayList<TileEntity>(tileEntities.values()))
            if (tileEntity instanceof ITickable)
                ((ITickable) tileEntity).func_73660_a();
    }

    public void func_175646_b(BlockPos pos, TileEntity tileEntity) {
        unsaved.add(pos);
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        toSend.add(pos);
    }

    /**
     * Schedules nothing, whereas vanilla queues a block update after the delay.
     */
    public void func_180497_b(BlockPos pos, Block block, int delay, int priority) {}
}
