// Stand-in for net.minecraft.data.worldgen.placement.PlacementUtils.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	/**
	 * Minecraft registers placed features into BuiltinRegistries; this stub keeps its own
	 * registry.
	 */
	public static final Registry<PlacedFeature> PLACED_FEATURES = new Registry<>();
	/** A height from the level's bottom to the top of the terrain at the position's column. */
	public static final PlacementModifier f_195360_ = (level, feature, random, pos) -> Stream
			.of(new BlockPos(pos.x(), level.minY() + random.nextInt(level.topY(pos.x(), pos.z()) - level.minY() + 1), pos.z()));

	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
		PlacedFeature placed = Registry.m_122965_(PLACED_FEATURES, new ResourceLocation(id), new PlacedFeature(feature, modifiers));
		return () -> placed;
	}
}
