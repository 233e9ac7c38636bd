/*
 * Declares a static execute entry point whose body does nothing when called.
 */
package net.mcreator.steak.procedures;

public class HotHoneyProcedure {
	public static void execute() {
	}
}
