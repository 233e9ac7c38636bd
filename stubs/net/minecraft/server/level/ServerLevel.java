// Stand-in for net.minecraft.server.level.ServerLevel: the blocks that generation placed over a plain layered terrain.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Minecraft's ServerLevel holds loaded chunks and ticks, while this stub works out terrain from
 * the position on every read and stores only the blocks that generation set.
 */
public class ServerLevel extends Level implements WorldGenLevel {
	/** What generation placed, by position. */
	public final Map<BlockPos, BlockState> placed = new LinkedHashMap<>();
	public final List<ResourceLocation> biomes;
	private final String terrain;
	private final Map<ResourceLocation, BiomeGenerationSettings> generation;
	private final long seed;

	/** terrain is overworld, nether or end. */
	public ServerLevel(ResourceKey<Level> dimension, String terrain, List<ResourceLocation> biomes, Map<ResourceLocation, BiomeGenerationSettings> generation,
			long seed) {
		super(dimension);
		this.terrain = terrain;
		this.biomes = biomes;
		this.generation = generation;
		this.seed = seed;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = placed.get(pos);
		return state != null ? state : terrain(pos);
	}

	/**
	 * Minecraft's setBlock also takes update flags and returns whether the block changed; this one
	 * stores the state and returns nothing.
	 */
	@Override
	public void setBlock(BlockPos pos, BlockState state) {
		placed.put(pos, state);
	}

	/**
	 * Minecraft takes biomes from the level's biome source; here one biome covers a whole chunk,
	 * picked from the list by seed and chunk coordinates.
	 */
	public ResourceLocation biome(int chunkX, int chunkZ) {
		return biomes.get(Math.floorMod(Long.hashCode(seed) + 31 * chunkX + chunkZ, biomes.size()));
	}

	public ResourceLocation getBiome(BlockPos pos) {
		return biome(pos.x() >> 4, pos.z() >> 4);
	}

	/** Whether the biome at pos generates this placed feature. */
	public boolean biomeLists(BlockPos pos, PlacedFeature feature) {
		return generation.get(getBiome(pos)).features.values().stream().flatMap(List::stream).anyMatch(holder -> holder.value() == feature);
	}

	public int minY() {
		return terrain.equals("overworld") ? -64 : 0;
	}

	public int topY(int x, int z) {
		int y = minY() + 383;
		while (y > minY() && getBlockState(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50016_)
			y--;
		return y;
	}

	/** The block that the terrain holds at pos before generation. */
	public BlockState terrain(BlockPos pos) {
		int y = pos.y();
		Block block = switch (terrain) {
			case "nether" -> y >= 0 && y <= 127 ? Blocks.f_50134_ : Blocks.f_50016_;
			case "end" -> y >= 0 && y <= 63 ? Blocks.f_50259_ : Blocks.f_50016_;
			default -> {
				String biome = getBiome(pos).path();
				if (y < -64 || y > 63)
					yield Blocks.f_50016_;
				if (y < 0)
					yield Blocks.f_152550_;
				if (biome.equals("ocean"))
					yield y <= 40 ? Blocks.f_50069_ : y <= 44 ? Blocks.f_49992_ : y <= 62 ? Blocks.f_49990_ : Blocks.f_50016_;
				yield biome.equals("desert") && y >= 60 ? Blocks.f_49992_ : Blocks.f_50069_;
			}
		};
		return block.m_49966_();
	}

	/** Runs each placed feature of the chunk's biome, step by step, from the chunk's origin. */
	public void generate(int chunkX, int chunkZ) {
		BiomeGenerationSettings settings = generation.get(biome(chunkX, chunkZ));
		BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
			List<Holder<PlacedFeature>> features = settings.features.getOrDefault(step, List.of());
			for (int i = 0; i < features.size(); i++) {
				Random random = new Random(seed ^ chunkX * 341873128712L ^ chunkZ * 132897987541L ^ (step.ordinal() * 1000L + i));
				features.get(i).value().place(this, random, origin);
			}
		}
	}
}
