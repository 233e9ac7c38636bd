/*
 * Spreads large veins of the block held in Steak222222222ModBlocks.SHALE through the deep range of
 * one dimension during world generation. feature() constructs the feature, a configured feature
 * with vein size 16, and a placed feature, storing all three in static fields for later lookup. At
 * generation time the overridden placement method rejects levels whose dimension key is missing
 * from generate_dimensions and otherwise defers to OreFeature. A nested rule test limits which
 * host blocks a vein may overwrite, and it registers its own rule test type during common setup.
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

public class ShaleFeature extends OreFeature {

	public static ShaleFeature FEATURE;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE;
	public static Holder<PlacedFeature> PLACED_FEATURE;
	/**
	 * Assigns the statics from innermost to outermost, because each wrapper needs the previous
	 * holder. This method must precede any use of placedFeature(). Each call replaces the stored
	 * objects.
	 */
	public static Feature<?> feature() {
		FEATURE = new ShaleFeature();
		// Vein size 16. The state comes from SHALE when the call runs, and targets come from
		// ShaleFeatureRuleTest.INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:shale", FEATURE,
				new OreConfiguration(ShaleFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.SHALE.get().m_49966_(), 16));
		// In order: a count of 12, a spread over the chunk square, a height between the anchors
		// built from -60 and 5, and the biome filter. The negative lower anchor reaches below
		// zero.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:shale", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(12),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(5)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only Level.f_46428_ is listed. The placement override turns away levels with any other key.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public ShaleFeature() {
		// Forwards the OreConfiguration codec field to the base constructor so the configuration
		// can be serialized.
		super(OreConfiguration.f_67837_);
	}

	// Places the ore only in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// The dimension key comes from the generation view's level. A key outside the set returns
		// false before any block is placed. Otherwise OreFeature's placement runs and its result
		// is returned.
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * The single instance accepts states whose block is in base_blocks. The MOD-bus annotation
	 * routes the setup event to init.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ShaleFeatureRuleTest extends RuleTest {

		static final ShaleFeatureRuleTest INSTANCE = new ShaleFeatureRuleTest();
		/**
		 * A data-free codec whose decoder returns INSTANCE every time.
		 */
		private static final Codec<ShaleFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ShaleFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers the type at steak222222222:shale_match in Registry.f_122861_. m_7319_
			// returns the same CUSTOM_MATCH object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222", "shale_match"), CUSTOM_MATCH);
		}

		/**
		 * Left null until the first match request fills it.
		 */
		private List<Block> base_blocks = null;

		// Matches the blocks the ore may replace
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Only the state's block is checked, through List.contains. With the one entry,
			// Blocks.f_50069_, every other block is left untouched.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}

}
