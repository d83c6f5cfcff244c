// Stand-in for libGDX's HdpiUtils (the engine is absent): logical to back-buffer coordinates.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.Gdx;

public final class HdpiUtils {
	/** toBackBufferX. */
	public static int a(int x) {
		return x * Gdx.b.d() / Gdx.b.b();
	}

	/** toBackBufferY. */
	public static int b(int y) {
		return y * Gdx.b.e() / Gdx.b.c();
	}
}
