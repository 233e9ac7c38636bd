/*
 * Builds a Biome entirely through library builders and returns a new one on each call, with
 * nothing cached. One color value goes to six effect setters, three BiomeDefaultFeatures groups go
 * into a generation settings builder, and one ambient spawn entry is added. Precipitation NONE,
 * category NONE and the two float values 2F and 0F are then set on the biome builder.
 */
package net.mcreator.steak.world.biome;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class WasteStoneBiome {
	public static Biome createBiome() {
		// The same packed integer -3381760 is passed to all six effect setters, so each of those
		// effect colors shares one value.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-3381760).m_48034_(-3381760).m_48037_(-3381760)
				.m_48040_(-3381760)
				.m_48043_(-3381760).m_48045_(-3381760)
				.m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);

		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

		// SpawnerData takes the entity type, a spawn weight of 113, and a minimum and maximum
		// group size of 9 and 21.
		mobSpawnInfo.m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(EntityType.f_20465_, 113, 9, 21));

		Biome.BiomeBuilder biomeBuilder = new Biome.BiomeBuilder();

		// The effects, spawn settings and generation settings are all built before this chain, so
		// the biome gets their finished forms.
		biomeBuilder.m_47597_(Biome.Precipitation.NONE)
				.m_47595_(Biome.BiomeCategory.NONE).m_47609_(2F).m_47611_(0F).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_());

		return biomeBuilder.m_47592_();
	}
}
