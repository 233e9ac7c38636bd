/*
 * Scatters small tourmaline ore clusters, of configured size 3, through one allowed dimension,
 * replacing only blocks the private rule test accepts. feature() builds the feature, then the
 * configured feature from the rule test and the ore's default state. It then builds the placed
 * feature with 4 attempts between the anchors 4 and 30 and stores each in a static field that
 * placedFeature() reads. At generation time the override exits early in other dimensions before
 * deferring to OreFeature. The rule test's type is registered with the registry during common
 * setup.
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

public class TourmalineOreFeature extends OreFeature {
	/**
	 * The statics start null and are set only by feature(), so call it before placedFeature().
	 */
	public static TourmalineOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new TourmalineOreFeature();
		// Referencing TourmalineOreFeatureRuleTest.INSTANCE forces the nested class's static
		// fields to be created. The size of 3 makes these clusters far smaller than the shale ones
		// at 16.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:tourmaline_ore", FEATURE,
				new OreConfiguration(TourmalineOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.TOURMALINE_ORE.get().m_49966_(), 3));
		// The list runs in order: 4 attempts, horizontal spreading by InSquarePlacement, a height
		// between the anchors 4 and 30 from a different HeightRangePlacement factory than the
		// shale features use, and then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:tourmaline_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(4),
				InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(4), VerticalAnchor.m_158922_(30)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only the dimension key Level.f_46428_ is allowed; any other key makes placement return
	 * false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TourmalineOreFeature() {
		// The OreConfiguration codec lets the inherited feature read its configuration as a
		// standard ore configuration.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * A level in a dimension outside generate_dimensions gets false and no blocks. Any other level
	 * runs the inherited ore placement, and its result is returned.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * The mod-bus subscription hands FMLCommonSetupEvent to the static init below.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TourmalineOreFeatureRuleTest extends RuleTest {
		static final TourmalineOreFeatureRuleTest INSTANCE = new TourmalineOreFeatureRuleTest();
		/**
		 * Codec.unit makes decoding always yield INSTANCE, since the test stores nothing to
		 * serialise.
		 */
		private static final Codec<TourmalineOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<TourmalineOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH with the id tourmaline_ore_match, so the type can be looked
			// up in the registry.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:tourmaline_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Assigned on the first test call and kept for every later one; it holds just
		 * Blocks.f_50069_.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Returns true only if the candidate state's block appears in base_blocks, ignoring
		 * random. Only such blocks become tourmaline ore.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns CUSTOM_MATCH, which connects this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
