/*
 * Generates veins of the block held in Steak222222222ModBlocks.RHYOLITE_BRICKS during world
 * generation, in only the dimensions listed on the feature. feature() builds the feature, a
 * configured feature with vein size 16, and a placed feature that schedules it, saving each to a
 * static field. When the game runs the feature, its overridden placement method bails out for
 * other dimensions and otherwise lets OreFeature carve the vein. The nested rule test chooses
 * which host blocks may be overwritten, and it is registered as a rule test type during common
 * setup.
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

public class RhyoliteBricksFeature extends OreFeature {

	public static RhyoliteBricksFeature FEATURE;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE;
	public static Holder<PlacedFeature> PLACED_FEATURE;
	/**
	 * Builds three dependent objects: the placed feature points at the configured feature, which
	 * points at FEATURE. That makes this call a prerequisite for placedFeature(). Calling it again
	 * rebinds all three statics to new objects.
	 */
	public static Feature<?> feature() {
		FEATURE = new RhyoliteBricksFeature();
		// Vein size 16. The ore state is fetched from RHYOLITE_BRICKS when this line runs, and the
		// set of replaceable blocks comes from the nested test's singleton.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:rhyolite_bricks", FEATURE,
				new OreConfiguration(RhyoliteBricksFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.RHYOLITE_BRICKS.get().m_49966_(), 16));
		// Modifiers in sequence: a count of 10, a random offset within the chunk square, a height
		// between the anchors built from 0 and 64, then a biome filter check.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:rhyolite_bricks", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null before feature() is called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds only Level.f_46428_. The placement override accepts a level when its dimension key is
	 * in this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public RhyoliteBricksFeature() {
		// Supplies the codec field from OreConfiguration, which the Feature base uses for this
		// feature's configuration.
		super(OreConfiguration.f_67837_);
	}

	// Places the ore only in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Takes the dimension key from the level behind the generation view. A mismatch returns
		// false straight away, so OreFeature never runs there. A match returns OreFeature's own
		// result.
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * The nested test accepts a block state only when its block is in base_blocks. Because of the
	 * subscriber annotation, its static init runs on the MOD event bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RhyoliteBricksFeatureRuleTest extends RuleTest {

		static final RhyoliteBricksFeatureRuleTest INSTANCE = new RhyoliteBricksFeatureRuleTest();
		/**
		 * A unit codec has nothing to store, and decoding produces the singleton every time.
		 */
		private static final Codec<RhyoliteBricksFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * A lambda that implements RuleTestType by returning CODEC. It is registered in init and
		 * reported by m_7319_.
		 */
		private static final RuleTestType<RhyoliteBricksFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers the type under steak222222222:rhyolite_bricks_match in Registry.f_122861_,
			// a path no other ore test in this package uses.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222", "rhyolite_bricks_match"), CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first match call fills it.
		 */
		private List<Block> base_blocks = null;

		// Matches the blocks the ore may replace
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Matches on the block alone, ignoring properties and the Random parameter. Only
			// states of Blocks.f_50069_ pass.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}

}
