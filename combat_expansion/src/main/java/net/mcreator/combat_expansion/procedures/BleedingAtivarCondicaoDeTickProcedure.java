/*
 * True when duration is a multiple of floor(50 / 2^amplifier): amplifier 1 gives 25, so 75 passes;
 * from amplifier 6 the floor is 0 and every duration passes.
 */
package net.mcreator.combat_expansion.procedures;

public class BleedingAtivarCondicaoDeTickProcedure {
	public static boolean execute(double amplifier, double duration) {
		double baseRate = 0;
		double rateWithAmplifier = 0;
		baseRate = 50;
		rateWithAmplifier = baseRate / Math.pow(2, amplifier);
		return Math.floor(rateWithAmplifier) > 0 ? duration % Math.floor(rateWithAmplifier) == 0 : true;
	}
}
