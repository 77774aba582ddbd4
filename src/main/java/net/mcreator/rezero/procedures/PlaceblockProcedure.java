/*
 * Calling execute has no effect, since it takes no arguments and has an empty body.
 */
package net.mcreator.rezero.procedures;

public class PlaceblockProcedure {
	public static void execute() {
	}
}
