/*
 * Generates veins of the mod's amber ore block, placed only in the Level.f_46428_ dimension and
 * only over one base block. feature() creates the feature and registers its configured and placed
 * forms under "steak222222222:amber_ore", storing each in a static field for placedFeature(). The
 * nested rule test decides which existing blocks a vein may replace. That rule's type is
 * registered from a common setup event on the mod bus.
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

public class AmberOreFeature extends OreFeature {
	/**
	 * These are null until feature() runs. Reading placedFeature() earlier therefore yields null.
	 */
	public static AmberOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new AmberOreFeature();
		// The OreConfiguration takes the replacement rule, the default state of the amber ore
		// block, and a vein size of 11.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:amber_ore", FEATURE, new OreConfiguration(
				AmberOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.AMBER_ORE.get().m_49966_(), 11));
		// The count placement gets 2, so each chunk makes two attempts. Each attempt is spread
		// within the chunk and given a height from HeightRangePlacement.m_191680_ between the
		// absolute anchors 1 and 39, and the biome filter applies last.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:amber_ore", CONFIGURED_FEATURE,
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
	 * This dimension allow-list holds only Level.f_46428_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public AmberOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Placement stops with false in any other dimension, before OreFeature does any work.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class AmberOreFeatureRuleTest extends RuleTest {
		static final AmberOreFeatureRuleTest INSTANCE = new AmberOreFeatureRuleTest();
		/**
		 * Codec.unit always decodes to the shared INSTANCE and encodes nothing, since the test has
		 * no fields to save.
		 */
		private static final Codec<AmberOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * RuleTestType has a single method, so this lambda serves as the type, and its only job is
		 * to return CODEC.
		 */
		private static final RuleTestType<AmberOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// This registers CUSTOM_MATCH under "steak222222222:amber_ore_match" in
			// Registry.f_122861_ once the common setup event fires.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:amber_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// base_blocks is filled on the first test rather than at construction. Every later
			// call reuses the same immutable one-element list.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// A position matches only when the block of its state is Blocks.f_50069_. The state's
			// properties are ignored.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			// This returns the same object that init registered, so the test reports its
			// registered type.
			return CUSTOM_MATCH;
		}
	}

}
