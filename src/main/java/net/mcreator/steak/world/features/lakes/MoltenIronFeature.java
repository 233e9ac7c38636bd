/*
 * Defines a lake feature filled with the mod's molten iron block, limited to the mod's own
 * "steak222222222:wasteland" dimension. feature() has to be called before generation. It builds
 * the instance and registers the configured and placed features under
 * "steak222222222:molten_iron". The results go into static fields, and placedFeature() reads them
 * back. Each placement attempt first checks the level's dimension key against that single allowed
 * key, then defers to the lake generation of the superclass.
 */
package net.mcreator.steak.world.features.lakes;

import java.util.List;
import java.util.Set;

import net.mcreator.steak.init.Steak222222222ModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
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

public class MoltenIronFeature extends LakeFeature {
	/**
	 * These are null until feature() has run. A second call overwrites them with freshly
	 * registered objects.
	 */
	public static MoltenIronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<LakeFeature.Configuration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MoltenIronFeature();
		// The first provider supplies the mod's molten iron block and the second supplies
		// Blocks.f_50016_.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:molten_iron", FEATURE, new LakeFeature.Configuration(
				BlockStateProvider.m_191382_(Steak222222222ModBlocks.MOLTEN_IRON.get()), BlockStateProvider.m_191382_(Blocks.f_50016_)));
		// This chain matches the honey lake except that the rarity filter gets 1 instead of 5. The
		// downward scan still stops after 32 steps and the biome filter still runs last.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:molten_iron", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_,
						EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190402_(BlockPredicate.f_190393_), 32),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The allowed key is built from the id "steak222222222:wasteland" in the registry
	 * Registry.f_122819_. Since ResourceKey compares by registry and id, it matches any level key
	 * created for that same id.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("steak222222222:wasteland")));

	public MoltenIronFeature() {
		super(LakeFeature.Configuration.f_190953_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<LakeFeature.Configuration> context) {
		WorldGenLevel world = context.m_159774_();
		// Levels outside the wasteland key return false here, so no lake is placed there.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

}
