/*
 * Places small veins of the mod's deepslate aquamarine ore, with a nested rule test that controls
 * which blocks a vein can overwrite. Setup happens in one call to feature(), which builds the
 * feature, wraps it in a configured feature and then in a placed feature, and keeps all three in
 * static fields for placedFeature() to return. Each placement attempt first checks that the
 * level's dimension is allowed and then defers to OreFeature. The rule test compares the
 * candidate's block with a two-entry list, and its type is registered during mod common setup.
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

public class DeepslateAquamarineOreFeature extends OreFeature {
	/**
	 * Shared static state that is filled only by feature(). Until that call, every field,
	 * including the one placedFeature() returns, is null.
	 */
	public static DeepslateAquamarineOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateAquamarineOreFeature();
		// This needs the FEATURE instance created just above. The aquamarine ore's default state
		// is the block placed, the vein size is 3, and the custom rule test chooses the targets.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:deepslate_aquamarine_ore", FEATURE, new OreConfiguration(DeepslateAquamarineOreFeatureRuleTest.INSTANCE,
				Steak222222222ModBlocks.DEEPSLATE_AQUAMARINE_ORE.get().m_49966_(), 3));
		// This wraps the configured feature from the line above, so the order of these steps
		// cannot change. It uses a count of 4, a horizontal spread, a height range from anchor -55
		// to anchor -1, and a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:deepslate_aquamarine_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(4),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-55), VerticalAnchor.m_158922_(-1)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one level key. Every placement in another level ends at the check below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateAquamarineOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The level key is read from the generation context's level. If it is not in the set, the
		// method returns false before OreFeature does any work.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateAquamarineOreFeatureRuleTest extends RuleTest {
		static final DeepslateAquamarineOreFeatureRuleTest INSTANCE = new DeepslateAquamarineOreFeatureRuleTest();
		/**
		 * Codec.unit carries no data and always yields the shared INSTANCE when decoding.
		 */
		private static final Codec<DeepslateAquamarineOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DeepslateAquamarineOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:deepslate_aquamarine_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is created on the first test and holds two blocks, and later tests reuse
			// it.
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			// Returns true only when the candidate's block is one of the two listed. Every other
			// block is kept as it is.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
