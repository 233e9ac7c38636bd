/*
 * Places single-block deposits of the block held in Steak222222222ModBlocks.PUMICE during world
 * generation, restricted to one dimension key. feature() creates the feature, a configured feature
 * with vein size 1, and a placed feature, keeping each in a static field that later code reads. At
 * generation time the overridden placement method checks the level's dimension against
 * generate_dimensions before letting OreFeature place anything. A nested rule test lists the host
 * blocks a deposit may replace and registers its own rule test type during common setup.
 */
package net.mcreator.steak.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.steak.init.Steak222222222ModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class PumiceFeature extends OreFeature {

	public static PumiceFeature FEATURE;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE;
	public static Holder<PlacedFeature> PLACED_FEATURE;
	/**
	 * Order matters: FEATURE is made first, the configured feature wraps it, and the placed
	 * feature wraps the configured one. Until this runs, placedFeature() returns null. A repeat
	 * call replaces all three statics.
	 */
	public static Feature<?> feature() {
		FEATURE = new PumiceFeature();
		// A vein size of 1 keeps each deposit very small. The block state is taken from PUMICE at
		// call time, and replacement targets come from PumiceFeatureRuleTest.INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:pumice", FEATURE,
				new OreConfiguration(PumiceFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.PUMICE.get().m_49966_(), 1));
		// Applied in order: a count of 12, a spread within the chunk square, a height between the
		// anchors made from 1 and 20, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:pumice", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(12),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(20)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Holds null, and nothing in this file reads it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A one-key set, Level.f_46428_. Because it is per instance and final, changing where pumice
	 * appears means editing this initializer.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public PumiceFeature() {
		// Hands OreFeature the OreConfiguration codec field that the feature uses to read and
		// write its configuration.
		super(OreConfiguration.f_67837_);
	}

	// Places the ore only in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// The generation view's level supplies the dimension key. A key missing from the set
		// returns false with no blocks placed. Any other key defers fully to OreFeature.
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * A stateless rule test shared through INSTANCE. Forge's MOD-bus subscriber annotation wires
	 * its static setup handler.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class PumiceFeatureRuleTest extends RuleTest {

		static final PumiceFeatureRuleTest INSTANCE = new PumiceFeatureRuleTest();
		/**
		 * The unit codec encodes nothing and decodes to INSTANCE every time.
		 */
		private static final Codec<PumiceFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * Returned by m_7319_ and registered by init, so both sides refer to one object.
		 */
		private static final RuleTestType<PumiceFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers the rule test type under steak222222222:pumice_match in
			// Registry.f_122861_. This must happen in setup so serialized references to the test
			// can resolve.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222", "pumice_match"), CUSTOM_MATCH);
		}

		/**
		 * Built on first use inside the test instead of at construction time.
		 */
		private List<Block> base_blocks = null;

		// Matches the blocks the ore may replace
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Only the state's block is compared; properties and the random source play no part.
			// The list holds only Blocks.f_50069_, so nothing else is replaced.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}

}
