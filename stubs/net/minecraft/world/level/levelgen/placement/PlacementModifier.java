// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier: maps a position to the positions it places at.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public interface PlacementModifier {
	Stream<BlockPos> getPositions(ServerLevel level, PlacedFeature feature, Random random, BlockPos pos);
}
