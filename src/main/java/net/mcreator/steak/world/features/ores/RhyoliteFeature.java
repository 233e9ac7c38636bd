/*
 * Adds small veins of the block held in Steak222222222ModBlocks.RHYOLITE to world generation,
 * gated to one dimension. feature() constructs the feature, a configured feature with vein size 4,
 * and the placed feature that decides where it runs, publishing each through a static field. At
 * generation time the placement override compares the level's dimension key with
 * generate_dimensions, and only on a match does OreFeature place the vein. A nested rule test
 * names the host blocks the vein may replace, and it registers a rule test type during common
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

public class RhyoliteFeature extends OreFeature {

	public static RhyoliteFeature FEATURE;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE;
	public static Holder<PlacedFeature> PLACED_FEATURE;
	/**
	 * Each later object wraps the earlier one, so the assignments must stay in this order. This
	 * method must run before placedFeature() returns anything. Repeat calls swap in fresh
	 * instances.
	 */
	public static Feature<?> feature() {
		FEATURE = new RhyoliteFeature();
		// Vein size 4. The block state comes from RHYOLITE when this runs, and replacement is
		// judged by RhyoliteFeatureRuleTest.INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:rhyolite", FEATURE,
				new OreConfiguration(RhyoliteFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.RHYOLITE.get().m_49966_(), 4));
		// Evaluated in order: a count of 10, a spread inside the chunk square, a height between
		// the anchors from 1 and 23, and a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:rhyolite", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(10),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(23)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null if feature() has not yet been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A single dimension key, Level.f_46428_. The generation override admits only levels whose key
	 * is in this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public RhyoliteFeature() {
		// Passes the OreConfiguration codec field up to the base class as this feature's
		// configuration codec.
		super(OreConfiguration.f_67837_);
	}

	// Places the ore only in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Reads the dimension key through the level behind the generation view. If the key is not
		// in the set, the method returns false and writes no blocks. If it is, OreFeature's
		// placement runs and its boolean is passed back.
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * A singleton filter over host blocks. The MOD-bus subscriber annotation makes Forge deliver
	 * the common setup event to init.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RhyoliteFeatureRuleTest extends RuleTest {

		static final RhyoliteFeatureRuleTest INSTANCE = new RhyoliteFeatureRuleTest();
		/**
		 * The codec carries no fields, and decoding yields INSTANCE every time.
		 */
		private static final Codec<RhyoliteFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * This same lambda is registered in init and returned from m_7319_, which keeps the type
		 * consistent.
		 */
		private static final RuleTestType<RhyoliteFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers the type as steak222222222:rhyolite_match in Registry.f_122861_, separate
			// from the paths the other ore tests use.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222", "rhyolite_match"), CUSTOM_MATCH);
		}

		/**
		 * Initialised on the first test call, not when INSTANCE is built.
		 */
		private List<Block> base_blocks = null;

		// Matches the blocks the ore may replace
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// The state's properties and the Random argument are ignored. A state passes only when
			// its block is Blocks.f_50069_, the single list entry.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}

}
