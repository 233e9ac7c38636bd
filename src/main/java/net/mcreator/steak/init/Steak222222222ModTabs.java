package net.mcreator.steak.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class Steak222222222ModTabs {
	public static CreativeModeTab TAB_STEAK;

	/**
	 * Must run before the items are made, since each names this tab.
	 */
	public static void load() {
		TAB_STEAK = new CreativeModeTab("tabsteak") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Steak222222222ModItems.RUBY.get());
			}
		};
	}
}
