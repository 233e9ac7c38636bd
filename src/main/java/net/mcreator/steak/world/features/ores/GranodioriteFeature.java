/*
 * Spreads veins of the mod's GRANODIORITE block wherever Blocks.f_50069_ stands, limited to the
 * dimension keyed by Level.f_46428_. feature() creates the feature and builds the configured and
 * placed holders from it, and placedFeature() only returns what that call left behind. When the
 * game places the feature, m_142674_ first screens the dimension and then hands over to
 * OreFeature. OreFeature uses the nested rule test as its replaceable-block check.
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

public class GranodioriteFeature extends OreFeature {
	/**
	 * Written only by feature(); it is null before that call and is replaced by a new object on
	 * each repeat call.
	 */
	public static GranodioriteFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new GranodioriteFeature();
		// A vein size of 16 of GRANODIORITE's state from m_49966_(), restricted by the singleton
		// rule test.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:granodiorite", FEATURE,
				new OreConfiguration(GranodioriteFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.GRANODIORITE.get().m_49966_(), 16));
		// Ten chunk-local positions per chunk, with heights between anchors built from 0 and 64,
		// then a biome check. In the worst case that is ten veins of size 16 per chunk.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:granodiorite", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(10),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public final static Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public GranodioriteFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Dimensions outside generate_dimensions give false at once; inside them the result is
	 * whatever OreFeature's placement returns.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class GranodioriteFeatureRuleTest extends RuleTest {
		static final GranodioriteFeatureRuleTest INSTANCE = new GranodioriteFeatureRuleTest();
		/**
		 * Decoding this codec always yields the one INSTANCE, and CUSTOM_MATCH exposes the codec
		 * as the test's type.
		 */
		private static final Codec<GranodioriteFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<GranodioriteFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Because of the MOD-bus subscriber annotation, this runs once during common setup and
		 * passes CUSTOM_MATCH to the registry as "granodiorite_match".
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:granodiorite_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is created the first time the method runs and is reused afterwards. A position
		 * matches when its block equals that single entry, whatever its properties or the random
		 * draw.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
