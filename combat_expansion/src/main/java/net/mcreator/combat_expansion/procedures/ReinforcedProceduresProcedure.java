/*
 * Sets only three local doubles to zero when run, with no other effect.
 */
package net.mcreator.combat_expansion.procedures;

public class ReinforcedProceduresProcedure {
	public static void execute() {
		double armorslots = 0;
		double particleRadius = 0;
		double particleAmount = 0;
	}
}
