// Stand-in for net.minecraft.world.level.levelgen.placement.RarityFilter.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class RarityFilter {
	/** Kept with chance 1 in chance. */
	public static PlacementModifier m_191900_(int chance) {
		return (level, feature, random, pos) -> random.nextFloat() < 1f / chance ? Stream.of(pos) : Stream.empty();
	}
}
