// Stand-in for net.minecraft.world.level.levelgen.feature.OreFeature: a small flat blob of the ore where the target accepts the block.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	/** Up to size blocks within two of the position, on its layer and in its chunk. */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		OreConfiguration config = context.config();
		BlockPos origin = context.origin();
		boolean placed = false;
		for (int i = 0; i < config.size(); i++) {
			BlockPos pos = origin.offset(context.random().nextInt(5) - 2, 0, context.random().nextInt(5) - 2);
			if (pos.x() >> 4 == origin.x() >> 4 && pos.z() >> 4 == origin.z() >> 4 && config.target().m_7715_(level.getBlockState(pos), context.random())) {
				level.setBlock(pos, config.state());
				placed = true;
			}
		}
		return placed;
	}
}
