/*
 * Produces opal ore veins in world generation together with the rule test that selects replaceable
 * blocks. The feature() factory instantiates the feature and builds a configured form from the
 * rule test, the opal ore default state and size 6. It builds a placed form with count, spread,
 * height and biome steps on top of that, and saves all three statically so placedFeature() can
 * hand back the placed form. The overridden placement method returns false outside its one allowed
 * dimension and defers to OreFeature inside it. The nested rule test matches a single base block
 * and registers its type during common setup.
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

public class OpalOreFeature extends OreFeature {
	/**
	 * Null before feature() executes; every execution overwrites them with fresh instances.
	 */
	public static OpalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new OpalOreFeature();
		// Size 6 is passed to OreConfiguration, and the target is the single rule-test instance
		// shared by all opal veins.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:opal_ore", FEATURE,
				new OreConfiguration(OpalOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.OPAL_ORE.get().m_49966_(), 6));
		// Applied in sequence: count 1, a spread across the chunk square, a height range whose
		// anchors are built from 1 and 22, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:opal_ore", CONFIGURED_FEATURE,
		List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(22)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		// Gives null until feature() has been called.
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Contains only Level.f_46428_; the placement override checks membership against it.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	public OpalOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// If the level's dimension key is absent the method ends with false. Otherwise the
		// inherited placement decides the result.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class OpalOreFeatureRuleTest extends RuleTest {
		static final OpalOreFeatureRuleTest INSTANCE = new OpalOreFeatureRuleTest();
		/**
		 * Because Codec.unit encodes nothing, decoding can only produce INSTANCE.
		 */
		private static final Codec<OpalOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<OpalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registration happens in common setup via the mod-bus subscriber, under the
			// opal_ore_match id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:opal_ore_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}
		protected RuleTestType<?> m_7319_() {
			// Ties this rule test to CUSTOM_MATCH and therefore to its unit codec.
			return CUSTOM_MATCH;
		}
	}
}
