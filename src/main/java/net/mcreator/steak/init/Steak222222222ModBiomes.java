/*
 * Declares the single biome waste_stone on a deferred register; WasteStoneBiome.createBiome builds
 * it only when the register runs its supplier.
 */
package net.mcreator.steak.init;

import net.mcreator.steak.Steak222222222Mod;
import net.mcreator.steak.world.biome.WasteStoneBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Steak222222222ModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, Steak222222222Mod.MODID);
	/**
	 * The test suites look this biome up by the name waste_stone and expect it to be the wasteland
	 * level's only biome.
	 */
	public static final RegistryObject<Biome> WASTE_STONE = REGISTRY.register("waste_stone", () -> WasteStoneBiome.createBiome());
}
