// Stand-in for net.minecraft.world.level.levelgen.placement.HeightRangePlacement: a height between two anchors.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement {
	/** Uniform. */
	public static PlacementModifier m_191680_(VerticalAnchor bottom, VerticalAnchor top) {
		return (level, feature, random, pos) -> Stream.of(new BlockPos(pos.x(), bottom.y() + random.nextInt(top.y() - bottom.y() + 1), pos.z()));
	}

	/** Triangle: the sum of two uniform halves, so the middle is likeliest. */
	public static PlacementModifier m_191692_(VerticalAnchor bottom, VerticalAnchor top) {
		int range = top.y() - bottom.y();
		return (level, feature, random, pos) -> Stream
				.of(new BlockPos(pos.x(), bottom.y() + random.nextInt(range / 2 + 1) + random.nextInt(range - range / 2 + 1), pos.z()));
	}
}
