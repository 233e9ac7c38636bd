// Stand-in for net.minecraft.world.level.biome.BiomeGenerationSettings: a biome's placed features by decoration step, and the default feature sets added to it.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
	public final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features;
	public final List<String> defaults;

	private BiomeGenerationSettings(Builder builder) {
		this.features = builder.features;
		this.defaults = builder.defaults;
	}

	public static class Builder {
		private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);
		public final List<String> defaults = new ArrayList<>();

		public Builder() {
		}

		/** A builder that starts from a biome's settings, as Forge's BiomeGenerationSettingsBuilder does. */
		public Builder(BiomeGenerationSettings settings) {
			settings.features.forEach((step, list) -> getFeatures(step).addAll(list));
			defaults.addAll(settings.defaults);
		}

		/** Forge's BiomeGenerationSettingsBuilder.getFeatures: the step's list, open to additions. */
		public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
			return features.computeIfAbsent(step, s -> new ArrayList<>());
		}

		public BiomeGenerationSettings m_47831_() {
			return new BiomeGenerationSettings(this);
		}
	}
}
