/*
 * Generates shale stairs as ore-style clusters of configured size 16 inside a single allowed
 * dimension. feature() creates the feature, then a configured feature pairing a private
 * replacement test with the stairs' default state. It then creates a placed feature with 12
 * attempts per placement between heights -60 and 5, and keeps all three in statics for
 * placedFeature(). Placement is refused in other dimensions before OreFeature runs. The nested
 * rule test registers its type at common setup and matches blocks by identity against a lazily
 * built list.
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

public class ShaleStairsFeature extends OreFeature {
	/**
	 * These statics are null until feature() assigns them; placedFeature() depends on feature()
	 * having run first.
	 */
	public static ShaleStairsFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new ShaleStairsFeature();
		// Touching ShaleStairsFeatureRuleTest.INSTANCE initialises the nested class, so its codec
		// and CUSTOM_MATCH exist before they are needed. The configuration supplies that test, the
		// stairs' default state and size 16.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:shale_stairs", FEATURE,
				new OreConfiguration(ShaleStairsFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.SHALE_STAIRS.get().m_49966_(), 16));
		// Order matters: the count of 12 yields the attempts, InSquarePlacement spreads each one
		// horizontally, the anchors -60 and 5 bound its height, and BiomeFilter finally keeps or
		// drops it.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:shale_stairs", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(12), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-60), VerticalAnchor.m_158922_(5)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only the dimension key Level.f_46428_ is listed, so placement in every other dimension
	 * returns false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public ShaleStairsFeature() {
		// The OreConfiguration codec lets the base feature decode this feature's configuration
		// like any ore configuration.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Checks the dimension of the context's level first and returns false there without placing
	 * anything. Otherwise it returns the inherited ore placement's result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Registered on the mod event bus, so the static init runs when FMLCommonSetupEvent fires.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ShaleStairsFeatureRuleTest extends RuleTest {
		static final ShaleStairsFeatureRuleTest INSTANCE = new ShaleStairsFeatureRuleTest();
		/**
		 * Codec.unit decodes every input to INSTANCE because the test keeps no configuration of
		 * its own.
		 */
		private static final Codec<ShaleStairsFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ShaleStairsFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Places CUSTOM_MATCH in the rule test type registry under shale_stairs_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:shale_stairs_match"), CUSTOM_MATCH);
		}

		/**
		 * Created lazily on the first test call, then reused for every later call on the
		 * singleton.
		 */
		private List<Block> base_blocks = null;

		/**
		 * The random argument is unused. A state matches only if its block is contained in
		 * base_blocks, currently just Blocks.f_50069_.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Supplies CUSTOM_MATCH as the type, which ties this test to its codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
