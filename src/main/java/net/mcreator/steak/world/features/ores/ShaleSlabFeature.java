/*
 * Places shale slab blocks as ore-style clusters of configured size 16, replacing only blocks
 * accepted by a private rule test. feature() builds the feature, then wraps it in a configured
 * feature that holds the rule test and the slab's default state. It then wraps that in a placed
 * feature and stores all three objects in static fields, which placedFeature() later returns. At
 * placement time the override rejects any level whose dimension key is not allowed and otherwise
 * hands off to OreFeature. The rule test's type is registered during common setup.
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

public class ShaleSlabFeature extends OreFeature {
	/**
	 * All three statics stay null until feature() runs, so placedFeature() returns null if it is
	 * called before feature().
	 */
	public static ShaleSlabFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new ShaleSlabFeature();
		// Reading ShaleSlabFeatureRuleTest.INSTANCE here triggers the nested class's static setup,
		// which creates the singleton, its codec and CUSTOM_MATCH. The string id names the
		// returned configured feature holder.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:shale_slab", FEATURE,
				new OreConfiguration(ShaleSlabFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.SHALE_SLAB.get().m_49966_(), 16));
		// The modifiers apply in list order: 12 attempts, each spread horizontally by
		// InSquarePlacement, each given a height between the anchors -60 and 5, and each finally
		// kept or dropped by the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:shale_slab", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(12),
				InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(5)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds a single key, Level.f_46428_, so the slab generates only in that dimension; adding
	 * keys widens where it generates.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public ShaleSlabFeature() {
		// Passes the OreConfiguration codec so the inherited feature decodes its configuration in
		// the standard ore format.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false and places nothing when the context's level belongs to a dimension outside
	 * generate_dimensions. Otherwise it returns whatever the inherited ore placement returns.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * The mod-bus annotation makes the static init method receive FMLCommonSetupEvent, so
	 * CUSTOM_MATCH is registered during setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ShaleSlabFeatureRuleTest extends RuleTest {
		static final ShaleSlabFeatureRuleTest INSTANCE = new ShaleSlabFeatureRuleTest();
		/**
		 * The test carries no data, so Codec.unit always decodes to the singleton; CUSTOM_MATCH
		 * exposes that codec as the rule test type.
		 */
		private static final Codec<ShaleSlabFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ShaleSlabFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the id shale_slab_match in the rule test type registry.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:shale_slab_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first call to the test and reused afterwards; it holds the one block
		 * Blocks.f_50069_.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Ignores random and returns true only when the candidate state's block is in base_blocks.
		 * Any other block is left in place by the ore placement.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns CUSTOM_MATCH, which links this test to the codec above.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
