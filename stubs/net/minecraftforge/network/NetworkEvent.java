// Stand-in for net.minecraftforge.network.NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {
	/** What a handler is told of the message's arrival; the stand-in's network carries nothing more. */
	public static class Context {
	}
}
