// Stand-in for libGDX's ShortArray (the engine is absent).
package com.badlogic.gdx.utils;

public class bf {
	private short[] items = new short[16];
	public int size;

	public void add(int value) {
		if (size == items.length)
			items = java.util.Arrays.copyOf(items, size * 2);
		items[size++] = (short) value;
	}

	/** toArray. */
	public short[] a() {
		return java.util.Arrays.copyOf(items, size);
	}
}
