/*
 * Registers one shaped crafting recipe that makes a pedestal block from a Blocks.field_150486_ae
 * over a full row of Blocks.field_150333_U.
 */
package com.solveto.pedestal.crafting;

import com.solveto.pedestal.blocks.PedestalBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class PedestalCrafting {

	public static void register(){
		
		// Spaces are empty cells, so the top row is blank and only the middle cell and the bottom
		// row are filled.
		GameRegistry.addRecipe( 
				new ItemStack(PedestalBlocks.block_pedestal),
				"   ",
				" * ",
				"###", 
				'*', Blocks.field_150486_ae, '#', Blocks.field_150333_U);
	}
}
