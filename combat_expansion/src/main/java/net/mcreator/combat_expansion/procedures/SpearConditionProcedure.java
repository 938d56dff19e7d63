/*
 * Returns true only for a non-null entity whose m_6144_() is false, and false otherwise.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.world.entity.Entity;

public class SpearConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.m_6144_()) {
			return true;
		}
		return false;
	}
}
