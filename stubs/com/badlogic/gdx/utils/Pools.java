// Stand-in for libGDX's Pools (the engine is absent): one pool a class.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public final class Pools {
	private static final HashMap<Class<?>, Pool<?>> pools = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> Pool<T> get(Class<T> type) {
		return (Pool<T>) pools.computeIfAbsent(type, Pool::new);
	}
}
