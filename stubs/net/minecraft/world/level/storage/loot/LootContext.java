// Stand-in for net.minecraft.world.level.storage.loot.LootContext: its builder holds the loot tables that drops are read from.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LootContext {
	public static class Builder {
		private final Map<ResourceLocation, List<ItemStack>> lootTables;

		public Builder(Map<ResourceLocation, List<ItemStack>> lootTables) {
			this.lootTables = lootTables;
		}

		public List<ItemStack> drops(ResourceLocation table) {
			return new ArrayList<>(lootTables.getOrDefault(table, List.of()));
		}
	}
}
