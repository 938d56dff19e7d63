/*
 * Calls m_20254_(2) on the entity passed in, returning early when it is null.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.world.entity.Entity;

public class IgnithiumSpearProjectileQuandoUmProjetilAtingeUmaEntidadeVivaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(2);
	}
}
