// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeMap: the attributes an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

	public AttributeMap(Attribute... supported) {
		for (Attribute attribute : supported)
			attributes.put(attribute, new AttributeInstance(attribute));
	}

	/**
	 * Null for any attribute not given to the constructor; the game's map creates the instance on
	 * first use if the entity's supplier has it.
	 */
	@Nullable
	public AttributeInstance getInstance(Attribute attribute) {
		return attributes.get(attribute);
	}

	public boolean m_22171_(Attribute attribute) {
		return hasAttribute(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return attributes.containsKey(attribute);
	}

	/** The attributes sent to the client (here all of them). */
	public Collection<AttributeInstance> getSyncableAttributes() {
		return attributes.values();
	}

	public double getValue(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.getValue();
	}

	public void addTransientAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.get(attribute);
			if (instance != null) {
				instance.removeModifier(modifier.getId());
				instance.addTransientModifier(modifier);
			}
		});
	}

	public void removeAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.get(attribute);
			if (instance != null)
				instance.removeModifier(modifier.getId());
		});
	}
}
