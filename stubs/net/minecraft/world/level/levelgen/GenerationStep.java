// Stand-in for net.minecraft.world.level.levelgen.GenerationStep: the decoration steps, in the order they run.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		LAKES, UNDERGROUND_ORES
	}
}
