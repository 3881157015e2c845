// Stand-in for Minecraft 1.9's BlockStateContainer: a block's properties and its states.
package net.minecraft.block.state;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        baseState = new StateImplementation(block, Arrays.asList(properties), new HashMap<IProperty<?>, Comparable<?>>());
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final List<IProperty<?>> properties;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, List<IProperty<?>> properties, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.properties = properties;
            this.values = values;
        }

        public Block func_177230_c() {
            return block;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            // An unset or unknown property gives null here, whereas Minecraft throws for an
            // unknown property.
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!properties.contains(property))
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            Map<IProperty<?>, Comparable<?>> copy = new HashMap<IProperty<?>, Comparable<?>>(values);
            copy.put(property, value);
            // Each call makes a new state object that is unequal to the others, unlike Minecraft,
            // which returns one shared state for each combination.
            return new StateImplementation(block, properties, copy);
        }

        public int func_185891_c() {
            return block.func_149717_k(this);
        }
    }
}
