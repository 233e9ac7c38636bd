/*
 * Declares the mod's blocks on one deferred register: 14 ores built from their own classes, 22
 * blocks made by plain() with one shared property chain, and two liquid blocks bound to the fluids
 * of Steak222222222ModFluids. Each field holds a RegistryObject whose supplier runs only when the
 * register fires, so no Block exists while this class loads. Fields are registered in declaration
 * order, and the fluid and its block refer to each other only through RegistryObjects, which keeps
 * the two classes' static initialisation from depending on each other's results.
 */
package net.mcreator.steak.init;

import net.mcreator.steak.Steak222222222Mod;
import net.mcreator.steak.block.AmberOreBlock;
import net.mcreator.steak.block.AquamarineOreBlock;
import net.mcreator.steak.block.CarnelianOreBlock;
import net.mcreator.steak.block.DeepslateAmberOreBlock;
import net.mcreator.steak.block.DeepslateAquamarineOreBlock;
import net.mcreator.steak.block.DeepslateCarnelianOreBlock;
import net.mcreator.steak.block.DeepslateCitrineOreBlock;
import net.mcreator.steak.block.DeepslateDiopsideOreBlock;
import net.mcreator.steak.block.DeepslateGarnetOreBlock;
import net.mcreator.steak.block.DeepslateJadeOreBlock;
import net.mcreator.steak.block.DeepslateOpalOreBlock;
import net.mcreator.steak.block.DeepslateRubyOreBlock;
import net.mcreator.steak.block.DeepslateSapphireoreBlock;
import net.mcreator.steak.block.DeepslateTourmalineOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks. The ore blocks with a class of their own are that class; the rest are plain
 * blocks with the same properties, and the two liquids are the blocks of the mod's fluids.
 */
public class Steak222222222ModBlocks {
	/**
	 * Every name below is registered under MODID, and DeferredRegister rejects a duplicate name,
	 * so each must be unique; the 38 entries (14 ore classes, 22 plain, 2 liquids) are the count
	 * ModLoadingTest expects.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, Steak222222222Mod.MODID);
	public static final RegistryObject<Block> AMBER_ORE = REGISTRY.register("amber_ore", () -> new AmberOreBlock());
	public static final RegistryObject<Block> AQUAMARINE_ORE = REGISTRY.register("aquamarine_ore", () -> new AquamarineOreBlock());
	public static final RegistryObject<Block> CARNELIAN_ORE = REGISTRY.register("carnelian_ore", () -> new CarnelianOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_AMBER_ORE = REGISTRY.register("deepslate_amber_ore", () -> new DeepslateAmberOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_AQUAMARINE_ORE = REGISTRY.register("deepslate_aquamarine_ore", () -> new DeepslateAquamarineOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_CARNELIAN_ORE = REGISTRY.register("deepslate_carnelian_ore", () -> new DeepslateCarnelianOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_CITRINE_ORE = REGISTRY.register("deepslate_citrine_ore", () -> new DeepslateCitrineOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_DIOPSIDE_ORE = REGISTRY.register("deepslate_diopside_ore", () -> new DeepslateDiopsideOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_GARNET_ORE = REGISTRY.register("deepslate_garnet_ore", () -> new DeepslateGarnetOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_JADE_ORE = REGISTRY.register("deepslate_jade_ore", () -> new DeepslateJadeOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_OPAL_ORE = REGISTRY.register("deepslate_opal_ore", () -> new DeepslateOpalOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_RUBY_ORE = REGISTRY.register("deepslate_ruby_ore", () -> new DeepslateRubyOreBlock());
	/**
	 * The registry name is deepslate_sapphireore with no underscore before ore; the tests'
	 * name-to-gem mapping allows for that with an optional underscore.
	 */
	public static final RegistryObject<Block> DEEPSLATE_SAPPHIREORE = REGISTRY.register("deepslate_sapphireore", () -> new DeepslateSapphireoreBlock());
	public static final RegistryObject<Block> DEEPSLATE_TOURMALINE_ORE = REGISTRY.register("deepslate_tourmaline_ore", () -> new DeepslateTourmalineOreBlock());
	/**
	 * From here to TOURMALINE_ORE every block comes from plain(), so a change to that helper
	 * changes all 22 at once and only the name tells them apart.
	 */
	public static final RegistryObject<Block> CITRINE_ORE = plain("citrine_ore");
	public static final RegistryObject<Block> DACITE = plain("dacite");
	public static final RegistryObject<Block> DESERT_DIRT = plain("desert_dirt");
	public static final RegistryObject<Block> DESERT_ROCK = plain("desert_rock");
	public static final RegistryObject<Block> DIABASE = plain("diabase");
	public static final RegistryObject<Block> ENDERITE_ORE = plain("enderite_ore");
	public static final RegistryObject<Block> ENDERIUM_ORE = plain("enderium_ore");
	public static final RegistryObject<Block> GABBRO = plain("gabbro");
	public static final RegistryObject<Block> GARNET_ORE = plain("garnet_ore");
	public static final RegistryObject<Block> GRANODIORITE = plain("granodiorite");
	public static final RegistryObject<Block> MUDSTONE = plain("mudstone");
	public static final RegistryObject<Block> NETHER_CITRINE_ORE = plain("nether_citrine_ore");
	public static final RegistryObject<Block> OPAL_ORE = plain("opal_ore");
	public static final RegistryObject<Block> PEARL_ORE = plain("pearl_ore");
	public static final RegistryObject<Block> PERIDOTITE = plain("peridotite");
	public static final RegistryObject<Block> PUMICE = plain("pumice");
	public static final RegistryObject<Block> RHYOLITE = plain("rhyolite");
	public static final RegistryObject<Block> RHYOLITE_BRICKS = plain("rhyolite_bricks");
	public static final RegistryObject<Block> SHALE = plain("shale");
	public static final RegistryObject<Block> SHALE_SLAB = plain("shale_slab");
	public static final RegistryObject<Block> SHALE_STAIRS = plain("shale_stairs");
	public static final RegistryObject<Block> TOURMALINE_ORE = plain("tourmaline_ore");
	/**
	 * The fluid is passed as its RegistryObject and resolved only when the LiquidBlock needs it,
	 * so this class can load before the fluid exists; Steak222222222ModFluids reads this field
	 * during its own initialisation to point the fluid back at this block.
	 */
	public static final RegistryObject<Block> LIQUID_HONEY = REGISTRY.register("liquid_honey",
			() -> new LiquidBlock(Steak222222222ModFluids.LIQUID_HONEY, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60913_(100f, 100f)));
	/**
	 * Built like LIQUID_HONEY with the same property chain, over the molten iron source fluid.
	 */
	public static final RegistryObject<Block> MOLTEN_IRON = REGISTRY.register("molten_iron",
			() -> new LiquidBlock(Steak222222222ModFluids.MOLTEN_IRON, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60913_(100f, 100f)));

	/**
	 * Runs during static init in field order and registers a supplier that builds a new Block with
	 * the fixed property chain, so all 22 plain blocks share identical properties.
	 */
	private static RegistryObject<Block> plain(String registryname) {
		return REGISTRY.register(registryname,
				() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(2.5f, 10f)));
	}
}
