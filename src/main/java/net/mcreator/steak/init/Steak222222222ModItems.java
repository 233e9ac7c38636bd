/*
 * Registers eleven gem items on one deferred register, all made by gem() with the same properties;
 * each Item is built only when the register runs its supplier.
 */
package net.mcreator.steak.init;

import net.mcreator.steak.Steak222222222Mod;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The gems that the ore blocks drop, each in the mod's creative tab.
 */
public class Steak222222222ModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, Steak222222222Mod.MODID);
	public static final RegistryObject<Item> AMBER = gem("amber");
	public static final RegistryObject<Item> AQUAMARINE = gem("aquamarine");
	public static final RegistryObject<Item> CARNELIAN = gem("carnelian");
	public static final RegistryObject<Item> CITRINE = gem("citrine");
	public static final RegistryObject<Item> DIOPSIDE = gem("diopside");
	public static final RegistryObject<Item> GARNET = gem("garnet");
	public static final RegistryObject<Item> JADE = gem("jade");
	public static final RegistryObject<Item> OPAL = gem("opal");
	public static final RegistryObject<Item> RUBY = gem("ruby");
	public static final RegistryObject<Item> SAPPHIRE = gem("sapphire");
	public static final RegistryObject<Item> TOURMALINE = gem("tourmaline");

	private static RegistryObject<Item> gem(String registryname) {
		// TAB_STEAK is read when this supplier runs, not when the class loads, so
		// Steak222222222ModTabs.load() has to have run by then for the item to carry the tab.
		return REGISTRY.register(registryname, () -> new Item(new Item.Properties().m_41491_(Steak222222222ModTabs.TAB_STEAK)));
	}
}
