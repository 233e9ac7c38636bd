/*
 * Collects the mod's world-generation features: each field queues a Feature supplier on the
 * deferred register and, in the same call, records the decoration step, biome set and
 * placed-feature supplier in a parallel list. When Forge fires BiomeLoadingEvent for a biome, the
 * handler walks that list and appends each matching placed feature to the biome's generation
 * settings for its step. The list is filled during static init, before any biome loads, and placed
 * features are fetched only at biome-load time. The two lakes use the LAKES step and every other
 * entry uses UNDERGROUND_ORES.
 */
package net.mcreator.steak.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.steak.Steak222222222Mod;
import net.mcreator.steak.world.features.lakes.LiquidHoneyFeature;
import net.mcreator.steak.world.features.lakes.MoltenIronFeature;
import net.mcreator.steak.world.features.ores.AmberOreFeature;
import net.mcreator.steak.world.features.ores.CarnelianOreFeature;
import net.mcreator.steak.world.features.ores.CitrineOreFeature;
import net.mcreator.steak.world.features.ores.DaciteFeature;
import net.mcreator.steak.world.features.ores.DeepslateAmberOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateAquamarineOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateCarnelianOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateCitrineOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateDiopsideOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateGarnetOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateJadeOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateOpalOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateRubyOreFeature;
import net.mcreator.steak.world.features.ores.DeepslateSapphireoreFeature;
import net.mcreator.steak.world.features.ores.DeepslateTourmalineOreFeature;
import net.mcreator.steak.world.features.ores.DesertDirtFeature;
import net.mcreator.steak.world.features.ores.DesertRockFeature;
import net.mcreator.steak.world.features.ores.DiabaseFeature;
import net.mcreator.steak.world.features.ores.EnderiteOreFeature;
import net.mcreator.steak.world.features.ores.EnderiumOreFeature;
import net.mcreator.steak.world.features.ores.GabbroFeature;
import net.mcreator.steak.world.features.ores.GarnetOreFeature;
import net.mcreator.steak.world.features.ores.GranodioriteFeature;
import net.mcreator.steak.world.features.ores.MudstoneFeature;
import net.mcreator.steak.world.features.ores.NetherCitrineOreFeature;
import net.mcreator.steak.world.features.ores.OpalOreFeature;
import net.mcreator.steak.world.features.ores.PearlOreFeature;
import net.mcreator.steak.world.features.ores.PeridotiteFeature;
import net.mcreator.steak.world.features.ores.PumiceFeature;
import net.mcreator.steak.world.features.ores.RhyoliteBricksFeature;
import net.mcreator.steak.world.features.ores.RhyoliteFeature;
import net.mcreator.steak.world.features.ores.ShaleFeature;
import net.mcreator.steak.world.features.ores.ShaleSlabFeature;
import net.mcreator.steak.world.features.ores.ShaleStairsFeature;
import net.mcreator.steak.world.features.ores.TourmalineOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers each feature through its own feature(), and hands its placed feature to the biomes it
 * names (all of them when GENERATE_BIOMES is null) at its decoration step.
 */
@Mod.EventBusSubscriber
public class Steak222222222ModFeatures {
	/**
	 * Holds all 37 feature suppliers; nothing is constructed until the register fires, and each
	 * name must be unique within MODID.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, Steak222222222Mod.MODID);
	/**
	 * Must be declared above the feature fields: static fields initialise top to bottom and
	 * register() adds to this list, so if it were declared lower it would still be null and the
	 * first register() call would throw a NullPointerException.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * The lakes go to the LAKES step, a separate list from the ores, and are appended to a
	 * matching biome in this order, honey before molten iron.
	 */
	public static final RegistryObject<Feature<?>> LIQUID_HONEY = register("liquid_honey", LiquidHoneyFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.LAKES, LiquidHoneyFeature.GENERATE_BIOMES, LiquidHoneyFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MOLTEN_IRON = register("molten_iron", MoltenIronFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.LAKES, MoltenIronFeature.GENERATE_BIOMES, MoltenIronFeature::placedFeature));
	/**
	 * From here on every entry uses UNDERGROUND_ORES, and within that step a matching biome
	 * receives the features in declaration order, amber first and tourmaline last.
	 */
	public static final RegistryObject<Feature<?>> AMBER_ORE = register("amber_ore", AmberOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, AmberOreFeature.GENERATE_BIOMES, AmberOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CARNELIAN_ORE = register("carnelian_ore", CarnelianOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CarnelianOreFeature.GENERATE_BIOMES, CarnelianOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CITRINE_ORE = register("citrine_ore", CitrineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CitrineOreFeature.GENERATE_BIOMES, CitrineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DACITE = register("dacite", DaciteFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DaciteFeature.GENERATE_BIOMES, DaciteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_AMBER_ORE = register("deepslate_amber_ore", DeepslateAmberOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateAmberOreFeature.GENERATE_BIOMES, DeepslateAmberOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_AQUAMARINE_ORE = register("deepslate_aquamarine_ore", DeepslateAquamarineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateAquamarineOreFeature.GENERATE_BIOMES, DeepslateAquamarineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_CARNELIAN_ORE = register("deepslate_carnelian_ore", DeepslateCarnelianOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateCarnelianOreFeature.GENERATE_BIOMES, DeepslateCarnelianOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_CITRINE_ORE = register("deepslate_citrine_ore", DeepslateCitrineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateCitrineOreFeature.GENERATE_BIOMES, DeepslateCitrineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_DIOPSIDE_ORE = register("deepslate_diopside_ore", DeepslateDiopsideOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateDiopsideOreFeature.GENERATE_BIOMES, DeepslateDiopsideOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_GARNET_ORE = register("deepslate_garnet_ore", DeepslateGarnetOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateGarnetOreFeature.GENERATE_BIOMES, DeepslateGarnetOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_JADE_ORE = register("deepslate_jade_ore", DeepslateJadeOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateJadeOreFeature.GENERATE_BIOMES, DeepslateJadeOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_OPAL_ORE = register("deepslate_opal_ore", DeepslateOpalOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateOpalOreFeature.GENERATE_BIOMES, DeepslateOpalOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_RUBY_ORE = register("deepslate_ruby_ore", DeepslateRubyOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateRubyOreFeature.GENERATE_BIOMES, DeepslateRubyOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_SAPPHIREORE = register("deepslate_sapphireore", DeepslateSapphireoreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateSapphireoreFeature.GENERATE_BIOMES, DeepslateSapphireoreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DEEPSLATE_TOURMALINE_ORE = register("deepslate_tourmaline_ore", DeepslateTourmalineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DeepslateTourmalineOreFeature.GENERATE_BIOMES, DeepslateTourmalineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERT_DIRT = register("desert_dirt", DesertDirtFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DesertDirtFeature.GENERATE_BIOMES, DesertDirtFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERT_ROCK = register("desert_rock", DesertRockFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DesertRockFeature.GENERATE_BIOMES, DesertRockFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DIABASE = register("diabase", DiabaseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DiabaseFeature.GENERATE_BIOMES, DiabaseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDERITE_ORE = register("enderite_ore", EnderiteOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, EnderiteOreFeature.GENERATE_BIOMES, EnderiteOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDERIUM_ORE = register("enderium_ore", EnderiumOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, EnderiumOreFeature.GENERATE_BIOMES, EnderiumOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GABBRO = register("gabbro", GabbroFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GabbroFeature.GENERATE_BIOMES, GabbroFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GARNET_ORE = register("garnet_ore", GarnetOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GarnetOreFeature.GENERATE_BIOMES, GarnetOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRANODIORITE = register("granodiorite", GranodioriteFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GranodioriteFeature.GENERATE_BIOMES, GranodioriteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MUDSTONE = register("mudstone", MudstoneFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MudstoneFeature.GENERATE_BIOMES, MudstoneFeature::placedFeature));
	/**
	 * Shares the UNDERGROUND_ORES step with the other ores; the biomes it is added to come only
	 * from its GENERATE_BIOMES set, not from the step.
	 */
	public static final RegistryObject<Feature<?>> NETHER_CITRINE_ORE = register("nether_citrine_ore", NetherCitrineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, NetherCitrineOreFeature.GENERATE_BIOMES, NetherCitrineOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OPAL_ORE = register("opal_ore", OpalOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, OpalOreFeature.GENERATE_BIOMES, OpalOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PEARL_ORE = register("pearl_ore", PearlOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, PearlOreFeature.GENERATE_BIOMES, PearlOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PERIDOTITE = register("peridotite", PeridotiteFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, PeridotiteFeature.GENERATE_BIOMES, PeridotiteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PUMICE = register("pumice", PumiceFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, PumiceFeature.GENERATE_BIOMES, PumiceFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RHYOLITE_BRICKS = register("rhyolite_bricks", RhyoliteBricksFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RhyoliteBricksFeature.GENERATE_BIOMES, RhyoliteBricksFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RHYOLITE = register("rhyolite", RhyoliteFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RhyoliteFeature.GENERATE_BIOMES, RhyoliteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SHALE = register("shale", ShaleFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ShaleFeature.GENERATE_BIOMES, ShaleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SHALE_SLAB = register("shale_slab", ShaleSlabFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ShaleSlabFeature.GENERATE_BIOMES, ShaleSlabFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SHALE_STAIRS = register("shale_stairs", ShaleStairsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ShaleStairsFeature.GENERATE_BIOMES, ShaleStairsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TOURMALINE_ORE = register("tourmaline_ore", TourmalineOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, TourmalineOreFeature.GENERATE_BIOMES, TourmalineOreFeature::placedFeature));

	/**
	 * Records the biome hook and queues the feature in one call, so each field yields exactly one
	 * entry in FEATURE_REGISTRATIONS and one in REGISTRY and the two cannot drift apart.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		// No supplier runs here; the placed feature is only resolved later, in
		// addFeaturesToBiomes.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// Returns the register's handle for the feature, which the field keeps; the Feature itself
		// is built when the register fires.
		return REGISTRY.register(registryname, feature);
	}

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Every registration is tested against this one biome, so all 37 are checked on each biome
		// load.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null set means every biome and short-circuits before contains(), so null never
			// reaches the lookup; otherwise the event's name must be in the set. For example, a
			// set holding only minecraft:desert adds the feature when the desert loads and skips
			// minecraft:ocean. The placed-feature supplier is called once for each biome that
			// matches.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Pairs a step with its biome filter and a deferred placed feature; biomes may be null,
	 * meaning all biomes, and placedFeature is a Supplier so that nothing is built until a biome
	 * actually loads.
	 */
	private static record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
