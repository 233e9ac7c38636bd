// Stand-in for net.minecraft.world.level.levelgen.placement.BiomeFilter.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class BiomeFilter {
	/** Kept only where the biome at the position generates this placed feature. */
	public static PlacementModifier m_191561_() {
		return (level, feature, random, pos) -> level.biomeLists(pos, feature) ? Stream.of(pos) : Stream.empty();
	}
}
