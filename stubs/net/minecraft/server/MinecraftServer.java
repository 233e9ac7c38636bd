// Stand-in for net.minecraft.server.MinecraftServer: the levels of one world seed, vanilla's three and each dimension the mod's data declares.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Minecraft's server is built from many settings and runs a tick loop, while this stub only builds
 * its levels once from a seed.
 */
public class MinecraftServer {
	private static final Pattern DIMENSION = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");

	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	/** Call after ModLoader.load(). */
	public MinecraftServer(long seed) throws Exception {
		record Dimension(ResourceKey<Level> key, String terrain, List<ResourceLocation> biomes) {
		}
		List<Dimension> dimensions = new ArrayList<>(List.of(
				new Dimension(Level.f_46428_, "overworld", List.of(new ResourceLocation("plains"), new ResourceLocation("desert"), new ResourceLocation("ocean"))),
				new Dimension(Level.f_46429_, "nether", List.of(new ResourceLocation("nether_wastes"))),
				new Dimension(Level.f_46430_, "end", List.of(new ResourceLocation("the_end")))));
		// A declared dimension has a noise generator with the overworld's settings and a fixed biome source.
		for (String file : ModLoader.files()) {
			Matcher name = DIMENSION.matcher(file);
			if (!name.matches())
				continue;
			try (Reader reader = new InputStreamReader(MinecraftServer.class.getClassLoader().getResourceAsStream(file), StandardCharsets.UTF_8)) {
				JsonObject source = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("biome_source");
				dimensions.add(new Dimension(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(name.group(1), name.group(2))), "overworld",
						List.of(new ResourceLocation(source.get("biome").getAsString()))));
			}
		}
		Map<ResourceLocation, BiomeGenerationSettings> generation = new HashMap<>();
		for (Dimension dimension : dimensions)
			for (ResourceLocation id : dimension.biomes()) {
				Biome biome = ForgeRegistries.BIOMES.getValue(id);
				BiomeGenerationSettings.Builder builder = biome == null ? new BiomeGenerationSettings.Builder()
						: new BiomeGenerationSettings.Builder(biome.generation());
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(id, builder));
				generation.put(id, builder.m_47831_());
			}
		for (Dimension dimension : dimensions)
			levels.put(dimension.key(), new ServerLevel(dimension.key(), dimension.terrain(), dimension.biomes(), generation, seed));
	}
}
