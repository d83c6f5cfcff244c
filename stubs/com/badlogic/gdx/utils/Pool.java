// Stand-in for libGDX's Pool (the engine is absent): obtain hands out a freed object or a new one.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Pool<T> {
	private final Class<T> type;
	private final ArrayList<T> free = new ArrayList<>();

	public Pool(Class<T> type) {
		this.type = type;
	}

	public T obtain() {
		if (!free.isEmpty())
			return free.remove(free.size() - 1);
		try {
			java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (Exception e) {
			throw new GdxRuntimeException("Unable to create a new instance of " + type.getName(), e);
		}
	}
}
