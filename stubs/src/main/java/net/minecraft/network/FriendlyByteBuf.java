// Stand-in for net.minecraft.network.FriendlyByteBuf: a packet's bytes, written then read in the same order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() {
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private FriendlyByteBuf write(Write write) {
		try {
			write.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(Read<T> read) {
		try {
			return read.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int value) {
		return write(() -> out.writeInt(value));
	}

	public int readInt() {
		return read(() -> in().readInt());
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return write(() -> out.writeBoolean(value));
	}

	public boolean readBoolean() {
		return read(() -> in().readBoolean());
	}

	public FriendlyByteBuf writeDouble(double value) {
		return write(() -> out.writeDouble(value));
	}

	public double readDouble() {
		return read(() -> in().readDouble());
	}

	public FriendlyByteBuf writeUtf(String value) {
		// Java's modified UTF-8 with a two-byte length, not the game's UTF-8 with a VarInt length.
		return write(() -> out.writeUTF(value));
	}

	public String readUtf() {
		return read(() -> in().readUTF());
	}

	public FriendlyByteBuf writeComponent(Component component) {
		// Only a key or a plain string is sent, while the game sends JSON with arguments and
		// style.
		String key = component instanceof MutableComponent m ? m.getKey() : null;
		writeBoolean(key != null);
		return writeUtf(key != null ? key : component.getString());
	}

	public Component readComponent() {
		return readBoolean() ? Component.translatable(readUtf()) : Component.literal(readUtf());
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		writeInt(tag.getAllKeys().size());
		for (String key : tag.getAllKeys()) {
			writeUtf(key);
			Object value = tag.get(key);
			if (value instanceof CompoundTag c) {
				writeInt(0);
				writeNbt(c);
			} else if (value instanceof Double d) {
				writeInt(1);
				writeDouble(d);
			} else if (value instanceof Integer i) {
				writeInt(2);
				writeInt(i);
			} else if (value instanceof Byte b) {
				writeInt(3);
				writeInt(b);
			} else {
				writeInt(4);
				writeUtf((String) value);
			}
		}
		return this;
	}

	public CompoundTag readNbt() {
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String key = readUtf();
			switch (readInt()) {
				case 0 -> tag.put(key, (Tag) readNbt());
				case 1 -> tag.putDouble(key, readDouble());
				case 2 -> tag.putInt(key, readInt());
				case 3 -> tag.putBoolean(key, readInt() != 0);
				default -> tag.putString(key, readUtf());
			}
		}
		return tag;
	}
}
