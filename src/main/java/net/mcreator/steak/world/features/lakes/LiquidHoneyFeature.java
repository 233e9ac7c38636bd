/*
 * Defines a lake feature filled with the mod's liquid honey block, which places only in one
 * dimension. feature() must run first. It creates the instance, registers a configured and a
 * placed feature under the same id, and stores all three in static fields, which placedFeature()
 * then returns. At generation time the override compares the level's dimension key with a
 * one-entry set. It passes the context to the superclass lake logic only when that key matches.
 */
package net.mcreator.steak.world.features.lakes;

import java.util.List;
import java.util.Set;

import net.mcreator.steak.init.Steak222222222ModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class LiquidHoneyFeature extends LakeFeature {
	/**
	 * These stay null until feature() runs, and each call to feature() replaces them with new
	 * objects.
	 */
	public static LiquidHoneyFeature FEATURE = null;
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new LiquidHoneyFeature();
		// The configuration takes two block state providers: first the mod's liquid honey block,
		// then Blocks.f_50016_.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:liquid_honey", FEATURE, new LakeFeature.Configuration(
				BlockStateProvider.m_191382_(Steak222222222ModBlocks.LIQUID_HONEY.get()),
				BlockStateProvider.m_191382_(Blocks.f_50016_)));
		// The modifiers apply in list order. A rarity filter with 5 comes first, then a spread
		// within the chunk, then PlacementUtils.f_195360_. After that comes a downward scan of at
		// most 32 steps for the given block predicate, and a biome filter comes last.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:liquid_honey", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(5), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_,
						EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190402_(BlockPredicate.f_190393_), 32),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This set holds only Level.f_46428_, so any other dimension is refused.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public LiquidHoneyFeature() {
		super(LakeFeature.Configuration.f_190953_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<LakeFeature.Configuration> context) {
		WorldGenLevel world = context.m_159774_();
		// A false return places nothing for this attempt and never reaches the superclass.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

}
