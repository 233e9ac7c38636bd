/*
 * Defines the world-generation feature for the DEEPSLATE_GARNET_ORE block and keeps its configured
 * and placed forms in static fields. feature() must run first: it builds the instance, then the
 * configured holder from it, then the placed holder from that. placedFeature() only reads back the
 * last field. At generation time the override allows just one dimension and leaves the rest to
 * OreFeature. A nested rule test lets the ore replace a single kind of block, and its type is
 * registered at common setup.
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

public class DeepslateGarnetOreFeature extends OreFeature {
	/**
	 * Null until feature() runs, and reassigned on every call along with both holders.
	 */
	public static DeepslateGarnetOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateGarnetOreFeature();
		// Combines the rule test INSTANCE with the ore block's state from m_49966_ and a size of
		// 3, under the garnet ore id.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:deepslate_garnet_ore", FEATURE, new OreConfiguration(DeepslateGarnetOreFeatureRuleTest.INSTANCE,
				(Steak222222222ModBlocks.DEEPSLATE_GARNET_ORE.get()).m_49966_(), 3));
		// Runs in order: 4 tries per chunk, spread in the chunk square, held between anchors 4 and
		// 30, then checked by the biome filter. This band lies wholly above 0.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:deepslate_garnet_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(4), VerticalAnchor.m_158922_(30)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Null before feature() has been called.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only this one dimension key lets generation proceed.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateGarnetOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false early when the dimension does not match, leaving the world untouched;
	 * otherwise returns OreFeature's own result.
	 */
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateGarnetOreFeatureRuleTest extends RuleTest {
		/**
		 * Shared singleton; the codec below always produces it, since the test holds no settings.
		 */
		static final DeepslateGarnetOreFeatureRuleTest INSTANCE = new DeepslateGarnetOreFeatureRuleTest();
		private static final Codec<DeepslateGarnetOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * Supplies CODEC as a RuleTestType. m_7319_ returns this same object, and it must be the
		 * one that init registers.
		 */
		private static final RuleTestType<DeepslateGarnetOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Called once on the mod bus at common setup. The id is the feature id plus "_match".
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:deepslate_garnet_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		// Blocks the ore may replace, built lazily on first use
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			// Compares blocks rather than states, so every variant state of the listed block
			// matches; the random argument is not used.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
