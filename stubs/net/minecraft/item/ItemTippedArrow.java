// Stand-in for Minecraft 1.9's ItemTippedArrow: named after the potion in its "Potion" tag.
package net.minecraft.item;

public class ItemTippedArrow extends ItemArrow {
    public String func_77653_i(ItemStack stack) {
        String potion = stack.func_77978_p().func_74779_i("Potion");
        return "Arrow of " + Character.toUpperCase(potion.charAt(0)) + potion.substring(1);
    }
}
