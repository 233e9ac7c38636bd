// Stand-in for net.minecraft.world.level.levelgen.feature.LakeFeature: a small bowl of the fluid under the position.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
	public LakeFeature(Codec<Configuration> codec) {
		super(codec);
	}

	/** Two blocks deep in the middle, one at the rim, five across. */
	@Override
	public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
		BlockState fluid = context.config().fluid().state();
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				for (int depth = 1; depth <= 2 - (dx * dx + dz * dz) / 3; depth++)
					context.m_159774_().setBlock(context.origin().offset(dx, -depth, dz), fluid);
		return true;
	}

	public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) {
		public static final Codec<Configuration> f_190953_ = () -> {
			throw new UnsupportedOperationException("the stand-in reads no feature configurations");
		};
	}
}
