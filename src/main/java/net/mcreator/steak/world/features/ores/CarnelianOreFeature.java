/*
 * Generates veins of the mod's carnelian ore block, placed only in the Level.f_46428_ dimension
 * and only over one allowed base block. feature() must run before the fields are used. It builds
 * the feature and registers configured and placed versions under "steak222222222:carnelian_ore",
 * and placedFeature() returns the placed one. A private rule test restricts which blocks a vein
 * may overwrite. Its type is registered under its own id when the mod's common setup event fires.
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

public class CarnelianOreFeature extends OreFeature {
	/**
	 * These static holders start as null and are filled, or refilled, by each call to feature().
	 */
	public static CarnelianOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CarnelianOreFeature();
		// The vein size here is 3, and the ore state is the default state of the carnelian ore
		// block.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:carnelian_ore", FEATURE, new OreConfiguration(
				CarnelianOreFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.CARNELIAN_ORE.get().m_49966_(), 3));
		// The count placement gets 4, so each chunk makes four attempts. Unlike amber and citrine,
		// the height comes from HeightRangePlacement.m_191692_, with absolute anchors 4 and 30.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:carnelian_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(4), VerticalAnchor.m_158922_(30)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only keys equal to Level.f_46428_ pass the dimension check below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CarnelianOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any other dimension returns false right away, and no ore is placed.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Being a mod-bus subscriber lets the static init below run on common setup without any manual
	 * registration.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CarnelianOreFeatureRuleTest extends RuleTest {
		static final CarnelianOreFeatureRuleTest INSTANCE = new CarnelianOreFeatureRuleTest();
		/**
		 * The codec always produces INSTANCE when decoding, so every decoded test is the same
		 * shared object.
		 */
		private static final Codec<CarnelianOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * The RuleTestType lambda hands back CODEC whenever the game asks this type for its codec.
		 */
		private static final RuleTestType<CarnelianOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// The registry id "steak222222222:carnelian_ore_match" is tied to CUSTOM_MATCH in
			// Registry.f_122861_.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:carnelian_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is created lazily on the first test call and kept in this field after that.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// The result is true only for states whose block is Blocks.f_50069_.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			// This reports CUSTOM_MATCH, the same instance that init registered.
			return CUSTOM_MATCH;
		}
	}

}
