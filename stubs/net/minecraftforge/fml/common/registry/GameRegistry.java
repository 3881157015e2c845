// Stand-in for Forge's GameRegistry: names, tile entities and shaped 3x3 recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /** The domain that names registered now belong to: the mod being loaded. */
    public static String domain = "minecraft";
    public static final Map<String, Object> names = new LinkedHashMap<String, Object>();
    public static final Map<Class<? extends TileEntity>, String> tileEntities = new HashMap<Class<? extends TileEntity>, String>();
    public static final List<Object[]> recipes = new ArrayList<Object[]>();

    public static Block registerBlock(Block block, String name) {
        String full = name.contains(":") ? name : domain + ":" + name;
        names.put(full, block);
        registerItem(new ItemBlock(block), full);
        return block;
    }

    public static Item registerItem(Item item, String name) {
        item.registryName = name.contains(":") ? name : domain + ":" + name;
        names.put(item.registryName + "#item", item);
        return item;
    }

    public static Item findItem(String modId, String name) {
        return (Item) names.get(modId + ":" + name + "#item");
    }

    public static Block findBlock(String modId, String name) {
        return (Block) names.get(modId + ":" + name);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(tileEntityClass, id);
    }

    /** Rows of the pattern, then pairs of a character and the Block or Item it stands for. */
    public static void addRecipe(ItemStack output, Object... params) {
        String rows = "";
        int i = 0;
        for (; params[i] instanceof String; i++)
            rows += params[i];
        Map<Character, Item> keys = new HashMap<Character, Item>();
        for (; i < params.length; i += 2)
            keys.put((Character) params[i], params[i + 1] instanceof Block ? Item.func_150898_a((Block) params[i + 1]) : (Item) params[i + 1]);
        Item[] pattern = new Item[9];
        for (i = 0; i < rows.length(); i++)
            pattern[i] = keys.get(rows.charAt(i));
        recipes.add(new Object[]{pattern, output});
    }

    /** What a 3x3 crafting grid (row by row, null for empty) gives, or null. */
    public static ItemStack findMatchingRecipe(ItemStack... grid) {
        next:
        for (Object[] recipe : recipes) {
            for (int i = 0; i < 9; i++)
                if (((Item[]) recipe[0])[i] != (grid[i] == null ? null : grid[i].func_77973_b()))
                    continue next;
            return ((ItemStack) recipe[1]).func_77946_l();
        }
        return null;
    }
}
