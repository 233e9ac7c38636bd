/*
 * Places mudstone veins during world generation and supplies the rule test that decides which
 * blocks a vein may replace. The static feature() factory builds the feature and its configured
 * form: the shared rule test, the mudstone default state and size 7. It also builds a placed form
 * from count, square-spread, height-range and biome-filter steps, and stores all three in static
 * fields. At generation time the override checks the level's dimension first and only then hands
 * off to OreFeature. The nested rule test registers its type during common setup and accepts only
 * blocks from its list.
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

public class MudstoneFeature extends OreFeature {
	/**
	 * Null until feature() runs. Each call to feature() replaces all three static fields with new
	 * objects.
	 */
	public static MudstoneFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new MudstoneFeature();
		// The int 7 is the OreConfiguration size. The target is the rule-test singleton, so every
		// mudstone vein checks the same base-block list.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("steak222222222:mudstone", FEATURE,
				new OreConfiguration(MudstoneFeatureRuleTest.INSTANCE, Steak222222222ModBlocks.MUDSTONE.get().m_49966_(), 7));
		// Placement steps apply in list order: a count of 3, a spread inside the chunk square, a
		// height range between anchors built from 47 and 71, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("steak222222222:mudstone", CONFIGURED_FEATURE,
		List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(47), VerticalAnchor.m_158922_(71)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		// Returns null if called before feature().
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one dimension key, which the override below compares with the key of the level being
	 * generated.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	public MudstoneFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// In any other dimension the method returns false and places nothing. In a matching
		// dimension the inherited vein placement runs and its result is returned unchanged.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MudstoneFeatureRuleTest extends RuleTest {
		static final MudstoneFeatureRuleTest INSTANCE = new MudstoneFeatureRuleTest();
		/**
		 * Codec.unit stores no data, so decoding always yields INSTANCE.
		 */
		private static final Codec<MudstoneFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<MudstoneFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Forge calls this on the mod bus during common setup; it registers CUSTOM_MATCH under
			// the mudstone_match id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("steak222222222:mudstone_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built on the first test and reused afterwards. The check compares the
			// Block, not the state, so every state of Blocks.f_50069_ matches, and the Random
			// argument is ignored.
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}
		protected RuleTestType<?> m_7319_() {
			// Returning CUSTOM_MATCH links this test to its registered type and the unit codec.
			return CUSTOM_MATCH;
		}
	}
}
