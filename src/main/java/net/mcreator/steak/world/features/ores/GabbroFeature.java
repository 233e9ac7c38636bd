/*
 * Scatters veins of the mod's GABBRO block through the dimension keyed by Level.f_46428_,
 * replacing only Blocks.f_50069_. Calling feature() creates the feature and fills the configured
 * and placed holders that placedFeature() hands out, so placedFeature() yields null before that
 * call. The overridden m_142674_ rejects other dimensions before OreFeature's own vein logic runs,
 * and that logic checks candidate blocks with the nested rule test.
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

public class GabbroFeature extends OreFeature {
	public static GabbroFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new GabbroFeature();
		// A vein size of 16 is paired with GABBRO's state from m_49966_() and the singleton rule
		// test.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:gabbro", FEATURE,
				new OreConfiguration(GabbroFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.GABBRO.get().m_49966_(), 16));
		// CountPlacement with 10 yields ten positions per chunk. Each is shifted within the chunk,
		// set to a height between anchors built from 0 and 64, and kept only if the biome lists
		// the feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:gabbro", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(10),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public final static Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public GabbroFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The same instance serves every dimension, so the check has to happen here, per placement,
	 * and not in the constructor.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Forge runs the static init below on the MOD bus during common setup because of this
	 * annotation.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class GabbroFeatureRuleTest extends RuleTest {
		static final GabbroFeatureRuleTest INSTANCE = new GabbroFeatureRuleTest();
		private static final Codec<GabbroFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * m_7319_ returns this type, and init registers it under "steak222222222:gabbro_match", so
		 * both share one id.
		 */
		private static final RuleTestType<GabbroFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:gabbro_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The replaceable list is created lazily and holds one block. Only the block of the state
		 * is compared, so its properties don't matter.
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
