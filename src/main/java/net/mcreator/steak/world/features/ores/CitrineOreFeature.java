/*
 * Generates veins of the mod's citrine ore block, placed only in the Level.f_46428_ dimension and
 * only where the existing block matches a single allowed block. feature() creates the instance and
 * registers the configured and placed features under "steak222222222:citrine_ore". It keeps them
 * in static fields for placedFeature() and for world generation. A nested rule test, whose type is
 * registered during common setup, checks each candidate block before it is replaced.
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

public class CitrineOreFeature extends OreFeature {
	/**
	 * All three stay null until feature() is called, and each call replaces them.
	 */
	public static CitrineOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CitrineOreFeature();
		// The vein size passed here is 6, about half of amber's 11, with the same kind of rule
		// test.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:citrine_ore", FEATURE, new OreConfiguration(
				CitrineOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.CITRINE_ORE.get().m_49966_(), 6));
		// These placement settings match amber's: two attempts per chunk, heights from m_191680_
		// between the absolute anchors 1 and 39, and a biome filter at the end.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:citrine_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(39)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This set holds only Level.f_46428_, so the override below refuses every other dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CitrineOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A mismatched dimension returns false, and OreFeature's placement is skipped.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * This registers the nested class on the mod event bus, so init receives FMLCommonSetupEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CitrineOreFeatureRuleTest extends RuleTest {
		static final CitrineOreFeatureRuleTest INSTANCE = new CitrineOreFeatureRuleTest();
		/**
		 * Codec.unit ties serialization to the single INSTANCE and stores no data.
		 */
		private static final Codec<CitrineOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * The lambda implements RuleTestType by returning CODEC.
		 */
		private static final RuleTestType<CitrineOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// This adds CUSTOM_MATCH to Registry.f_122861_ under
			// "steak222222222:citrine_ore_match".
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:citrine_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// The list is built on the first test call and kept for every call after it.
				base_blocks = List.of(Blocks.f_50069_);
			}
			// The test passes only when the state's block is in base_blocks, which means only
			// Blocks.f_50069_.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			// This returns the registered CUSTOM_MATCH as the test's type.
			return CUSTOM_MATCH;
		}
	}

}
