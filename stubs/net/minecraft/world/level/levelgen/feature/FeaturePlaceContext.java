// Stand-in for net.minecraft.world.level.levelgen.feature.FeaturePlaceContext: where and with what a feature is placed; m_159774_ is the level.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

public record FeaturePlaceContext<FC>(WorldGenLevel m_159774_, Random random, BlockPos origin, FC config) {
}
