/*
 * Generates nether citrine ore veins and defines the rule test that limits which blocks they
 * overwrite. Calling feature() creates the feature and a configured form with vein size 4. It then
 * wraps that in a placed form with count, spread, height-range and biome-filter steps, and keeps
 * each result in a static field for placedFeature() to return. During generation the overridden
 * method rejects levels whose dimension key is not in the instance's set, otherwise delegating to
 * OreFeature. The nested rule test accepts two base blocks and registers its serializer type once
 * common setup fires.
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

public class NetherCitrineOreFeature extends OreFeature {
	/**
	 * These stay null until feature() is called, and they are reassigned on every call.
	 */
	public static NetherCitrineOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new NetherCitrineOreFeature();
		// The configured feature pairs the rule-test singleton with the ore block's default state,
		// using 4 as the OreConfiguration size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:nether_citrine_ore", FEATURE, new OreConfiguration(
				NetherCitrineOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.NETHER_CITRINE_ORE.get().m_49966_(), 4));
		// The steps are evaluated in order: count 2, in-square spread, a height range from anchors
		// built with 1 and 100, and finally the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:nether_citrine_ore", CONFIGURED_FEATURE,
		List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(100)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		// Yields null when feature() has not run yet.
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A single-key set; the dimension key Level.f_46429_ is the only one for which generation
	 * proceeds.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);
	public NetherCitrineOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A mismatch returns false before any block is touched. A match returns whatever
		// OreFeature's own placement reports.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class NetherCitrineOreFeatureRuleTest extends RuleTest {
		static final NetherCitrineOreFeatureRuleTest INSTANCE = new NetherCitrineOreFeatureRuleTest();
		/**
		 * A unit codec carries no fields, so every decode returns the same INSTANCE.
		 */
		private static final Codec<NetherCitrineOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<NetherCitrineOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Subscribed through the mod-bus annotation on the class, this registers CUSTOM_MATCH
			// as nether_citrine_ore_match in common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:nether_citrine_ore_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_, Blocks.f_50134_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}
		protected RuleTestType<?> m_7319_() {
			// Exposes CUSTOM_MATCH so the test can be serialized through its unit codec.
			return CUSTOM_MATCH;
		}
	}
}
