/*
 * Places veins of the DESERT_ROCK block's default state (from m_49966_()) in place of matching
 * blocks, and only in the level whose key is Level.f_46428_. feature() creates the feature and
 * wraps it in an OreConfiguration built on the nested rule test. It then wraps that in a placed
 * feature and keeps the three results in static fields for placedFeature() to return. During
 * generation the override filters by level key before OreFeature runs. The rule test then accepts
 * or rejects each candidate block.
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

public class DesertRockFeature extends OreFeature {

	/**
	 * Null until feature() runs; that call also fills both holders below.
	 */
	public static DesertRockFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Has to run before placedFeature() is used. Calling it again makes a new instance, sends the
	 * same ids through both helpers and replaces all three fields.
	 */
	public static Feature<?> feature() {
		FEATURE = new DesertRockFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:desert_rock", FEATURE,
				// rule test, ore block state, vein size
				new OreConfiguration(DesertRockFeatureRuleTest.INSTANCE,
						Steak222222222ModBlocks.DESERT_ROCK.get().m_49966_(), 18));
		// Ten attempts per run, spread over the square, with heights limited to the narrow band
		// between the anchors from 55 and 64, and then checked by the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:desert_rock", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(55), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null when feature() has not yet run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * The single id "desert" resolves to the minecraft namespace because it names none.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("desert"));

	private final Set<ResourceKey<Level>> generate_dimensions;

	public DesertRockFeature() {
		super(OreConfiguration.f_67837_);
		this.generate_dimensions = Set.of(Level.f_46428_);
	}

	/**
	 * Gives false with no placement when the level's ResourceKey<Level> from m_6018_().m_46472_()
	 * is not in generate_dimensions, so any level other than Level.f_46428_ gets no veins.
	 * Otherwise it returns what OreFeature returns.
	 */
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DesertRockFeatureRuleTest extends RuleTest {
		static final DesertRockFeatureRuleTest INSTANCE = new DesertRockFeatureRuleTest();

		private static final Codec<DesertRockFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		private static final RuleTestType<DesertRockFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Fires on the mod bus at common setup and registers CUSTOM_MATCH in Registry.f_122861_ as
		 * steak222222222:desert_rock_match, matching what m_7319_ returns.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:desert_rock_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test and then kept.
		 */
		private List<Block> base_blocks;

		/**
		 * random plays no part: the result is true only when the block from m_60734_() is
		 * Blocks.f_50069_, the only list entry.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
