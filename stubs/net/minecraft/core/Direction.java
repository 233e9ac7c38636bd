// Stand-in for net.minecraft.core.Direction.
package net.minecraft.core;

public enum Direction {
	/**
	 * Minecraft's Direction has six values; this stub has only DOWN.
	 */
	DOWN(-1);

	public final int stepY;

	Direction(int stepY) {
		this.stepY = stepY;
	}
}
