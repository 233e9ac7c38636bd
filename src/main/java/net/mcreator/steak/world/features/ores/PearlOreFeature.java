/*
 * Builds the pearl ore world-generation feature and the rule test that picks which blocks its
 * veins may replace. The static feature() method creates the feature and a configured form using
 * size 16 and the pearl ore default state. It then creates a placed form with count, spread,
 * height-range and biome-filter steps, and stores the three results in static fields read by
 * placedFeature(). When placement runs, the override returns false unless the level's dimension
 * key is in its set, then delegates to OreFeature. The nested rule test allows one base block and
 * registers its type when common setup fires.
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

public class PearlOreFeature extends OreFeature {
	/**
	 * Each of these is null until feature() assigns it, and a repeat call replaces all three.
	 */
	public static PearlOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new PearlOreFeature();
		// The value 16 is the OreConfiguration size. All pearl veins share the one rule-test
		// instance as their target.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:pearl_ore", FEATURE,
				new OreConfiguration(PearlOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.PEARL_ORE.get().m_49966_(), 16));
		// Steps run in the listed order: count 5, spread inside the chunk square, a height range
		// with anchors built from 19 and 48, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:pearl_ore", CONFIGURED_FEATURE,
		List.of(CountPlacement.m_191628_(5), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(19), VerticalAnchor.m_158922_(48)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		// Null when requested before feature().
		return PLACED_FEATURE;
	}
	/**
	 * Seven ocean biome ids with no namespace given, which ResourceLocation resolves to the
	 * minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("deep_cold_ocean"), new ResourceLocation("warm_ocean"),
			new ResourceLocation("ocean"), new ResourceLocation("lukewarm_ocean"), new ResourceLocation("deep_lukewarm_ocean"),
			new ResourceLocation("cold_ocean"), new ResourceLocation("deep_ocean"));
	/**
	 * One-entry set of dimension keys consulted by the placement override.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	public PearlOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A dimension key outside the set ends placement with false. A key inside it passes the
		// context to OreFeature and returns that result.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class PearlOreFeatureRuleTest extends RuleTest {
		static final PearlOreFeatureRuleTest INSTANCE = new PearlOreFeatureRuleTest();
		/**
		 * The unit codec holds no state, so decoding always yields the INSTANCE singleton.
		 */
		private static final Codec<PearlOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<PearlOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Invoked on the mod bus during common setup, where CUSTOM_MATCH is registered as
			// pearl_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:pearl_ore_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_49992_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}
		protected RuleTestType<?> m_7319_() {
			// Hands back CUSTOM_MATCH, connecting this test to its registered type and codec.
			return CUSTOM_MATCH;
		}
	}
}
