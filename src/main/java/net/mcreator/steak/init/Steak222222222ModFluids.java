/*
 * Registers two fluids, each as a source and a flowing variant sharing one Properties object that
 * links both variants, their still and flow textures, and the liquid block registered in
 * Steak222222222ModBlocks.
 */
package net.mcreator.steak.init;

import net.mcreator.steak.Steak222222222Mod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Liquid honey and molten iron, each a source and a flowing fluid whose block is the matching
 * LiquidBlock in Steak222222222ModBlocks.
 */
public class Steak222222222ModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, Steak222222222Mod.MODID);
	/**
	 * The Properties field is only read when the supplier runs, after class init, which is why
	 * this reference to a field declared further down is set by the time it is used.
	 */
	public static final RegistryObject<FlowingFluid> LIQUID_HONEY = REGISTRY.register("liquid_honey",
			() -> new ForgeFlowingFluid.Source(Steak222222222ModFluids.LIQUID_HONEY_PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_HONEY = REGISTRY.register("flowing_liquid_honey",
			() -> new ForgeFlowingFluid.Flowing(Steak222222222ModFluids.LIQUID_HONEY_PROPERTIES));
	public static final RegistryObject<FlowingFluid> MOLTEN_IRON = REGISTRY.register("molten_iron",
			() -> new ForgeFlowingFluid.Source(Steak222222222ModFluids.MOLTEN_IRON_PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_MOLTEN_IRON = REGISTRY.register("flowing_molten_iron",
			() -> new ForgeFlowingFluid.Flowing(Steak222222222ModFluids.MOLTEN_IRON_PROPERTIES));

	/**
	 * Must stay below the four fluid fields, because properties() reads LIQUID_HONEY and
	 * FLOWING_LIQUID_HONEY immediately and above them would get null; reading
	 * Steak222222222ModBlocks.LIQUID_HONEY here also initialises that class.
	 */
	private static final ForgeFlowingFluid.Properties LIQUID_HONEY_PROPERTIES = properties("liquid_honey", LIQUID_HONEY, FLOWING_LIQUID_HONEY,
			Steak222222222ModBlocks.LIQUID_HONEY);
	private static final ForgeFlowingFluid.Properties MOLTEN_IRON_PROPERTIES = properties("molten_iron", MOLTEN_IRON, FLOWING_MOLTEN_IRON,
			Steak222222222ModBlocks.MOLTEN_IRON);

	private static ForgeFlowingFluid.Properties properties(String registryname, RegistryObject<FlowingFluid> still, RegistryObject<FlowingFluid> flowing,
			RegistryObject<Block> block) {
		// Texture ids come from the name: liquid_honey gives blocks/liquid_honey_still and
		// blocks/liquid_honey_flow under MODID; the cast relies on the block having been
		// registered as a LiquidBlock, which both liquid blocks are.
		return new ForgeFlowingFluid.Properties(still, flowing,
				FluidAttributes.builder(new ResourceLocation(Steak222222222Mod.MODID, "blocks/" + registryname + "_still"),
						new ResourceLocation(Steak222222222Mod.MODID, "blocks/" + registryname + "_flow")))
				.block(() -> (LiquidBlock) block.get());
	}
}
