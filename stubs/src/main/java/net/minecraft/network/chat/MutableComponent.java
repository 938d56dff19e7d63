// Stand-in for net.minecraft.network.chat.MutableComponent: the text a Component shows; a translatable one resolves through Language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final String key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	/** The translation key, or null for literal text. */
	public String getKey() {
		return key;
	}

	@Override
	public String getString() {
		return key != null ? Language.getOrDefault(key) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
