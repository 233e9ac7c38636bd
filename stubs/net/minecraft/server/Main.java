// Stand-in for net.minecraft.server.Main, the start: loads the mod, generates the chunks around 0,0 of every level and prints what the mod
// registered and what generation placed.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Minecraft's server Main parses option flags and starts a running server, while this one
	 * takes a seed and a chunk radius, prints the registries and the mod blocks that generation
	 * placed, and exits.
	 */
	public static void main(String[] args) throws Exception {
		int status = run(args, System.out);
		if (status != 0)
			System.exit(status);
	}

	/** Answers the exit status. */
	public static int run(String[] args, PrintStream out) throws Exception {
		long seed;
		int radius;
		try {
			seed = Long.parseLong(args[0]);
			radius = Integer.parseInt(args[1]);
			if (args.length != 2 || radius < 0)
				throw new IllegalArgumentException();
		} catch (RuntimeException e) {
			System.err.println("usage: Main <seed> <radius in chunks, 0 or more>");
			return 2;
		}
		String modId = ModLoader.load();
		printEntries(out, modId, "blocks", ForgeRegistries.BLOCKS);
		printEntries(out, modId, "items", ForgeRegistries.ITEMS);
		printEntries(out, modId, "fluids", ForgeRegistries.FLUIDS);
		printEntries(out, modId, "features", ForgeRegistries.FEATURES);
		printEntries(out, modId, "biomes", ForgeRegistries.BIOMES);
		printEntries(out, modId, "rule test types", Registry.f_122861_);
		for (CreativeModeTab tab : CreativeModeTab.TABS)
			out.println("tab " + tab.label + ", icon " + ForgeRegistries.ITEMS.getKey(tab.m_6976_().item()) + ": " + ForgeRegistries.ITEMS.getEntries()
					.stream().filter(entry -> entry.getValue().tab == tab).map(entry -> entry.getKey().toString()).collect(Collectors.joining(", ")));

		Map<String, Block> found = new TreeMap<>();
		for (ServerLevel level : new MinecraftServer(seed).levels.values()) {
			for (int x = -radius; x <= radius; x++)
				for (int z = -radius; z <= radius; z++)
					level.generate(x, z);
			Map<String, Integer> counts = new TreeMap<>();
			for (BlockState state : level.placed.values()) {
				ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
				if (id != null && id.namespace().equals(modId)) {
					counts.merge(id.toString(), 1, Integer::sum);
					found.put(id.toString(), state.m_60734_());
				}
			}
			out.println("level " + level.m_46472_().location() + ", biomes " + level.biomes + ": " + (counts.isEmpty() ? "no mod blocks" : counts));
		}
		found.forEach((id, block) -> out.println(id + " drops " + describe(block.m_7381_(block.m_49966_(), new LootContext.Builder(Map.of())))));
		return 0;
	}

	private static void printEntries(PrintStream out, String modId, String name, IForgeRegistry<?> registry) {
		List<String> ids = registry.getEntries().stream().map(entry -> entry.getKey()).filter(id -> id.namespace().equals(modId))
				.map(ResourceLocation::toString).toList();
		out.println(name + " (" + ids.size() + "): " + String.join(", ", ids));
	}

	private static String describe(List<ItemStack> drops) {
		return drops.isEmpty() ? "nothing"
				: drops.stream().map(stack -> stack.count() + " x " + ForgeRegistries.ITEMS.getKey(stack.item())).collect(Collectors.joining(", "));
	}
}
