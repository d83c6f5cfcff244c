// Stand-in for libGDX's AssetManager (the engine is absent): a queue of files loaded one per update, with progress and get.
package com.badlogic.gdx.a;

import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<>();
	private final HashMap<String, Object> assets = new HashMap<>();

	/** load(path, type). */
	public synchronized void b(String path, Class<?> type) {
		if (!assets.containsKey(path))
			queue.put(path, type);
	}

	/** load(path, type, parameters). */
	public synchronized void a(String path, Class<?> type, com.badlogic.gdx.a.a.d parameters) {
		b(path, type);
	}

	/** update: loads the next queued file; true once all are loaded. */
	public synchronized boolean a() {
		if (queue.isEmpty())
			return true;
		Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
		assets.put(next.getKey(), load(next.getKey(), next.getValue()));
		queue.remove(next.getKey());
		return queue.isEmpty();
	}

	/** getProgress: the share of the files asked for that are loaded. */
	public synchronized float c() {
		int total = assets.size() + queue.size();
		return total == 0 ? 1 : assets.size() / (float) total;
	}

	/** get(path, type). */
	public synchronized <T> T a(String path, Class<T> type) {
		Object asset = assets.get(path);
		if (asset == null)
			throw new GdxRuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	private static Object load(String path, Class<?> type) {
		com.badlogic.gdx.files.FileHandle file = h.e.b(path);
		if (type == com.badlogic.gdx.graphics.g2d.ac.class)
			return new com.badlogic.gdx.graphics.g2d.ac(file);
		if (type == com.badlogic.gdx.graphics.s.class)
			return new com.badlogic.gdx.graphics.s(file);
		if (type == com.badlogic.gdx.graphics.g2d.e.class)
			return new com.badlogic.gdx.graphics.g2d.BitmapFont(file);
		if (type == com.badlogic.gdx.b.c_2.class)
			return new com.badlogic.gdx.b.c_2(file);
		if (type == com.badlogic.gdx.b.a_2.class)
			return new com.badlogic.gdx.b.a_2(file);
		throw new GdxRuntimeException("No loader for type: " + type.getName());
	}
}
