// Stand-in for net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.IntStream;

import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class EnvironmentScanPlacement {
	/** The first position, from pos on and up to maxSteps steps in direction, where target holds; none if it never does. */
	public static PlacementModifier m_191653_(Direction direction, BlockPredicate target, int maxSteps) {
		return (level, feature, random, pos) -> IntStream.rangeClosed(0, maxSteps).mapToObj(step -> pos.offset(0, direction.stepY * step, 0))
				.filter(candidate -> target.test(level, candidate)).limit(1);
	}
}
