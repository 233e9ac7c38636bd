/*
 * Generates veins of DEEPSLATE_OPAL_ORE during world generation, limited to one dimension key and
 * to blocks accepted by a custom rule test. feature() must run first: it creates the feature
 * instance and builds the configured and placed holders from it, which placedFeature() then hands
 * out. At placement time m_142674_ checks the level's dimension key and only then defers to
 * OreFeature, which writes the ore state where the nested rule test accepts the existing block.
 * The rule test's type is registered under its own id during the mod's common setup event.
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

public class DeepslateOpalOreFeature extends OreFeature {
	/**
	 * These static holders stay null until feature() assigns them, so any code reading them
	 * earlier sees null.
	 */
	public static DeepslateOpalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateOpalOreFeature();
		// Binds this instance to steak222222222:deepslate_opal_ore with an OreConfiguration whose
		// target is the rule test's shared INSTANCE, whose state comes from the ore block via
		// m_49966_, and whose size argument is 3.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:deepslate_opal_ore", FEATURE, new OreConfiguration(
				DeepslateOpalOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.DEEPSLATE_OPAL_ORE.get().m_49966_(), 3));
		// Modifiers apply in list order: CountPlacement yields 1 position, InSquarePlacement
		// offsets it horizontally within the chunk, HeightRangePlacement picks a height between
		// the anchors built from -55 and -1, and BiomeFilter keeps it only where the biome
		// includes this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:deepslate_opal_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-55), VerticalAnchor.m_158922_(-1)),
						BiomeFilter.m_191561_()));

		return FEATURE;
	}

	/**
	 * Returns null if feature() has not yet run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds the only dimension key allowed for placement, which the constructor sets to
	 * Level.f_46428_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions;

	public DeepslateOpalOreFeature() {
		super(OreConfiguration.f_67837_);
		this.generate_dimensions = Set.of(Level.f_46428_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();

		// In any other dimension the method returns false before OreFeature is reached, so nothing
		// is placed there.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;

		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateOpalOreFeatureRuleTest extends RuleTest {
		/**
		 * A single shared instance, and CODEC decodes back to this same object.
		 */
		static final DeepslateOpalOreFeatureRuleTest INSTANCE = new DeepslateOpalOreFeatureRuleTest();
		private static final Codec<DeepslateOpalOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DeepslateOpalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod bus during common setup and registers CUSTOM_MATCH under
			// steak222222222:deepslate_opal_ore_match, the same type that m_7319_ reports.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:deepslate_opal_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Built on the first m_7715_ call and reused for every later call.
		 */
		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			// A position matches only when its block is in base_blocks, and because the Random
			// argument is never read, the result depends on the block alone.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
