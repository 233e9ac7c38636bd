/*
 * Sets up the mod at load time. The constructor loads the tabs and then gives each content
 * registry the mod event bus. The class also owns one network channel, and a static helper adds
 * message types to it, numbering them in the order they are added. The logger and mod id are
 * shared constants.
 */
package net.mcreator.steak;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.steak.init.Steak222222222ModBiomes;
import net.mcreator.steak.init.Steak222222222ModBlocks;
import net.mcreator.steak.init.Steak222222222ModFeatures;
import net.mcreator.steak.init.Steak222222222ModFluids;
import net.mcreator.steak.init.Steak222222222ModItems;
import net.mcreator.steak.init.Steak222222222ModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("steak222222222")
public class Steak222222222Mod {
	public static final Logger LOGGER = LogManager.getLogger(Steak222222222Mod.class);
	public static final String MODID = "steak222222222";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The advertised version and both acceptance checks use the same string, so a peer is accepted
	 * only when it reports exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public Steak222222222Mod() {
		Steak222222222ModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Steak222222222ModBlocks.REGISTRY.register(bus);
		Steak222222222ModItems.REGISTRY.register(bus);
		Steak222222222ModFeatures.REGISTRY.register(bus);
		Steak222222222ModFluids.REGISTRY.register(bus);
		Steak222222222ModBiomes.REGISTRY.register(bus);
	}

	/**
	 * Each call registers under the current id and then increments it, so ids run 0, 1, 2 in call
	 * order. Both sides must add the same message types in the same order for their ids to agree.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
