/*
 * Builds one server, generates the same 5 by 5 chunk square in every level, and inspects what
 * generation placed: which blocks, on which terrain, at which heights, in which biomes and
 * dimensions. It also checks the match types registered at setup and the settings of the
 * waste_stone biome in the wasteland level. All tests read the one static server, so they see a
 * single generated world and must not change it.
 */
package net.mcreator.steak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.steak.init.Steak222222222ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenerationTest {
	/**
	 * Key for the mod's own wasteland level, looked up in server.levels like the built-in levels.
	 */
	static final ResourceKey<Level> WASTELAND = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("steak222222222:wasteland"));
	static MinecraftServer server;

	@BeforeAll
	static void generate() throws Exception {
		ModLoader.load();
		server = new MinecraftServer(2026);
		// x and z run from -2 to 2, so each level generates 25 chunks; a feature that never lands
		// in this area makes the non-empty checks fail.
		for (ServerLevel level : server.levels.values())
			for (int x = -2; x <= 2; x++)
				for (int z = -2; z <= 2; z++)
					level.generate(x, z);
	}

	/** Where generation placed the block in the level. */
	static List<BlockPos> placed(ResourceKey<Level> level, RegistryObject<Block> block) {
		// Matches placed states by identity against the registered Block and returns their
		// positions.
		return server.levels.get(level).placed.entrySet().stream().filter(entry -> entry.getValue().m_60734_() == block.get()).map(Map.Entry::getKey)
				.toList();
	}

	static void assertAllOn(ResourceKey<Level> level, List<BlockPos> positions, Block terrain) {
		// An empty list would pass the loop with no checks, so it is rejected first.
		assertFalse(positions.isEmpty());
		for (BlockPos pos : positions)
			assertEquals(terrain, server.levels.get(level).terrain(pos).m_60734_(), pos.toString());
	}

	@Test
	void amberOreGeneratesOnlyInOverworldStoneFromOneToThirtyNine() {
		List<BlockPos> amber = placed(Level.f_46428_, Steak222222222ModBlocks.AMBER_ORE);
		assertAllOn(Level.f_46428_, amber, Blocks.f_50069_);
		// Both bounds are inclusive: y of 1 and 39 pass, 0 and 40 fail.
		assertTrue(amber.stream().allMatch(pos -> pos.y() >= 1 && pos.y() <= 39));
		// Amber must not appear in either of the other two built-in levels.
		assertTrue(placed(Level.f_46429_, Steak222222222ModBlocks.AMBER_ORE).isEmpty());
		assertTrue(placed(Level.f_46430_, Steak222222222ModBlocks.AMBER_ORE).isEmpty());
	}

	@Test
	void veinsGenerateInTheirOwnBlocksBiomesAndDimensions() {
		assertAllOn(Level.f_46428_, placed(Level.f_46428_, Steak222222222ModBlocks.DEEPSLATE_AMBER_ORE), Blocks.f_152550_);
		List<BlockPos> pearl = placed(Level.f_46428_, Steak222222222ModBlocks.PEARL_ORE);
		assertAllOn(Level.f_46428_, pearl, Blocks.f_49992_);
		// Every pearl ore must sit in the ocean biome, as every desert dirt below must sit in the
		// desert.
		assertTrue(pearl.stream().allMatch(pos -> server.levels.get(Level.f_46428_).getBiome(pos).equals(new ResourceLocation("ocean"))));
		List<BlockPos> desertDirt = placed(Level.f_46428_, Steak222222222ModBlocks.DESERT_DIRT);
		assertFalse(desertDirt.isEmpty());
		assertTrue(desertDirt.stream().allMatch(pos -> server.levels.get(Level.f_46428_).getBiome(pos).equals(new ResourceLocation("desert"))));
		assertAllOn(Level.f_46429_, placed(Level.f_46429_, Steak222222222ModBlocks.NETHER_CITRINE_ORE), Blocks.f_50134_);
		assertAllOn(Level.f_46430_, placed(Level.f_46430_, Steak222222222ModBlocks.ENDERIUM_ORE), Blocks.f_50259_);
	}

	@Test
	void lakesGenerateOnlyInTheirDimensions() {
		assertFalse(placed(Level.f_46428_, Steak222222222ModBlocks.LIQUID_HONEY).isEmpty());
		// Each lake appears in one level and not the other: honey only in Level.f_46428_, molten
		// iron only in the wasteland.
		assertTrue(placed(WASTELAND, Steak222222222ModBlocks.LIQUID_HONEY).isEmpty());
		assertFalse(placed(WASTELAND, Steak222222222ModBlocks.MOLTEN_IRON).isEmpty());
		assertTrue(placed(Level.f_46428_, Steak222222222ModBlocks.MOLTEN_IRON).isEmpty());
	}

	@Test
	void commonSetupRegistersEveryMatchType() {
		List<String> matchTypes = Registry.f_122861_.getEntries().stream().map(entry -> entry.getKey().toString()).toList();
		// Exactly 35 match types, all in the mod namespace and all ending in _match.
		assertEquals(35, matchTypes.size());
		assertTrue(matchTypes.stream().allMatch(id -> id.startsWith("steak222222222:") && id.endsWith("_match")));
		assertTrue(matchTypes.containsAll(List.of("steak222222222:amber_ore_match", "steak222222222:peridotite_match")));
	}

	@Test
	void theWastelandIsWasteStoneWithItsOwnClimateColoursSpawnsAndDefaults() {
		ResourceLocation wasteStone = new ResourceLocation("steak222222222:waste_stone");
		// The wasteland's biome list is exactly waste_stone and nothing else.
		assertEquals(List.of(wasteStone), server.levels.get(WASTELAND).biomes);
		Biome biome = ForgeRegistries.BIOMES.getValue(wasteStone);
		assertEquals(Biome.Precipitation.NONE, biome.precipitation());
		assertEquals(2f, biome.temperature());
		assertEquals(0f, biome.downfall());
		// All six effect colours are the same value.
		assertEquals(new BiomeSpecialEffects(-3381760, -3381760, -3381760, -3381760, -3381760, -3381760), biome.effects());
		assertEquals(Map.of(MobCategory.AMBIENT, List.of(new MobSpawnSettings.SpawnerData(EntityType.f_20465_, 113, 9, 21))), biome.spawns().spawners());
		// The generation defaults are compared by name and in order.
		assertEquals(List.of("m_194720_", "m_126814_", "m_126771_"), biome.generation().defaults);
	}
}
