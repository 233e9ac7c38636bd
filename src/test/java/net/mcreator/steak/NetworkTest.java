/*
 * Registers two message types at runtime, each with an encoder, decoder and handler, and checks
 * that each message sent to the server reaches only its own handler with its fields unchanged.
 */
package net.mcreator.steak;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class NetworkTest {
	record Ping(int value) {
	}

	record Position(double x, double y) {
	}

	@Test
	void eachMessageArrivesAtItsOwnHandlerWithItsFieldsIntact() throws Exception {
		ModLoader.load();
		List<Ping> pings = new ArrayList<>();
		List<Position> positions = new ArrayList<>();
		// The decoder must read fields in the order the encoder wrote them; Position writes x then
		// y and reads them back in the same order.
		Steak222222222Mod.addNetworkMessage(Ping.class, (message, buffer) -> buffer.writeInt(message.value()), buffer -> new Ping(buffer.readInt()),
				(message, context) -> pings.add(message));
		Steak222222222Mod.addNetworkMessage(Position.class, (message, buffer) -> buffer.writeDouble(message.x()).writeDouble(message.y()),
				buffer -> new Position(buffer.readDouble(), buffer.readDouble()), (message, context) -> positions.add(message));

		// Position is sent first although it was registered second, so delivery cannot depend on
		// the send order matching the registration order.
		Steak222222222Mod.PACKET_HANDLER.sendToServer(new Position(1.5, -2.25));
		Steak222222222Mod.PACKET_HANDLER.sendToServer(new Ping(42));

		assertEquals(List.of(new Ping(42)), pings);
		assertEquals(List.of(new Position(1.5, -2.25)), positions);
	}
}
