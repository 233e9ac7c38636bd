/*
 * Loads the mod once for the whole class, then checks the entries it adds to each registry, what
 * the ore blocks drop with and without a loot table, and which items the creative tab holds. Every
 * comparison is made on paths after filtering to MODID, so vanilla entries never count.
 */
package net.mcreator.steak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.steak.init.Steak222222222ModBlocks;
import net.mcreator.steak.init.Steak222222222ModItems;
import net.mcreator.steak.init.Steak222222222ModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Keeps only ids in MODID and returns their paths in the registry's iteration order, which the
	 * ordered list comparisons below depend on.
	 */
	static List<String> modPaths(IForgeRegistry<?> registry) {
		return registry.getEntries().stream().map(Map.Entry::getKey).filter(id -> id.namespace().equals(Steak222222222Mod.MODID))
				.map(ResourceLocation::path).toList();
	}

	@Test
	void loadingFillsEachRegistryUnderTheModId() {
		List<String> blocks = modPaths(ForgeRegistries.BLOCKS);
		// 38 is the 14 ore classes, 22 plain blocks and the two liquids.
		assertEquals(38, blocks.size());
		assertTrue(blocks.containsAll(List.of("amber_ore", "deepslate_sapphireore", "shale_stairs", "liquid_honey", "molten_iron")));
		// Compared as an ordered list, so this also fixes the gem() fields to their declaration
		// order.
		assertEquals(List.of("amber", "aquamarine", "carnelian", "citrine", "diopside", "garnet", "jade", "opal", "ruby", "sapphire", "tourmaline"),
				modPaths(ForgeRegistries.ITEMS));
		assertEquals(List.of("liquid_honey", "flowing_liquid_honey", "molten_iron", "flowing_molten_iron"), modPaths(ForgeRegistries.FLUIDS));
		List<String> features = modPaths(ForgeRegistries.FEATURES);
		// 37 is the two lakes plus the 35 features that use UNDERGROUND_ORES.
		assertEquals(37, features.size());
		assertTrue(features.containsAll(List.of("liquid_honey", "molten_iron", "amber_ore", "nether_citrine_ore", "rhyolite_bricks")));
		assertEquals(List.of("waste_stone"), modPaths(ForgeRegistries.BIOMES));
	}

	@Test
	void oreBlocksDropTheirOwnGemUnlessTheLootTableGivesDropsAndBlockAllLight() {
		LootContext.Builder noTables = new LootContext.Builder(Map.of());
		int oreBlocks = 0;
		for (Map.Entry<ResourceLocation, Block> entry : ForgeRegistries.BLOCKS.getEntries()) {
			Block block = entry.getValue();
			// Only blocks whose class lives in the block package count, which are the 14 ore
			// classes; plain and liquid blocks are plain Block and LiquidBlock types from
			// net.minecraft.
			if (!block.getClass().getPackageName().equals("net.mcreator.steak.block"))
				continue;
			oreBlocks++;
			// Strips a leading deepslate_ and a trailing ore with an optional underscore:
			// deepslate_amber_ore gives amber, and deepslate_sapphireore gives sapphire.
			String gem = entry.getKey().path().replaceAll("^deepslate_|_?ore$", "");
			// The builder has no tables, so each ore must fall back to dropping exactly one of its
			// own gem.
			List<ItemStack> drops = block.m_7381_(block.m_49966_(), noTables);
			assertEquals(1, drops.size(), entry.getKey().toString());
			assertEquals(new ResourceLocation(Steak222222222Mod.MODID, gem), ForgeRegistries.ITEMS.getKey(drops.get(0).item()), entry.getKey().toString());
			assertEquals(15, block.m_7753_(block.m_49966_(), null, null));
		}
		assertEquals(14, oreBlocks);

		// With a table for blocks/amber_ore that yields two rubies, amber ore must return exactly
		// those, so a loot table overrides the gem fallback.
		List<ItemStack> tableDrops = List.of(new ItemStack(Steak222222222ModItems.RUBY.get(), 2));
		Block amberOre = Steak222222222ModBlocks.AMBER_ORE.get();
		assertEquals(tableDrops, amberOre.m_7381_(amberOre.m_49966_(),
				new LootContext.Builder(Map.of(new ResourceLocation(Steak222222222Mod.MODID, "blocks/amber_ore"), tableDrops))));
	}

	@Test
	void theCreativeTabHoldsTheGemsWithAGemAsItsIcon() {
		// Tab membership is tested by identity against the single TAB_STEAK instance.
		List<String> inTab = ForgeRegistries.ITEMS.getEntries().stream().filter(entry -> entry.getValue().tab == Steak222222222ModTabs.TAB_STEAK)
				.map(entry -> entry.getKey().path()).toList();
		assertEquals(modPaths(ForgeRegistries.ITEMS), inTab);
		// The icon's item must be one of the items in the tab.
		assertTrue(inTab.contains(ForgeRegistries.ITEMS.getKey(Steak222222222ModTabs.TAB_STEAK.m_6976_().item()).path()));
	}
}
