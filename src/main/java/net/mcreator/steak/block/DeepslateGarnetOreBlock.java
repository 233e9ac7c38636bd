/*
 * A deepslate ore block that takes its drops from its loot table and falls back to one garnet item
 * when the table gives nothing.
 */
package net.mcreator.steak.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.steak.init.Steak222222222ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

public class DeepslateGarnetOreBlock extends Block {
	public DeepslateGarnetOreBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(2.5f, 10f));
	}

	// Amount of light this block blocks
	@Override
	public int m_7753_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		// This is a constant, whatever the state, level or position, so none of the parameters are
		// read.
		return 15;
	}

	// Falls back to dropping the gem when the loot table yields nothing
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// If the inherited loot-table result holds any stack, it is returned untouched and the
		// fallback never applies.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// An empty result becomes one immutable list holding a single garnet stack. The item is
		// looked up through get() only at drop time, after item registration.
		return Collections.singletonList(new ItemStack(Steak222222222ModItems.GARNET.get()));
	}
}
