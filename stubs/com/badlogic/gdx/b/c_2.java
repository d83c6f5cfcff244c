// Stand-in for libGDX's Sound (the engine is absent): the file must exist; it plays nothing.
package com.badlogic.gdx.b;

import com.badlogic.gdx.utils.GdxRuntimeException;

public class c_2 {
	public c_2(com.badlogic.gdx.c.a_2 file) {
		if (!file.d())
			throw new GdxRuntimeException("File not found: " + file.path());
	}

	/** play. */
	public long a() {
		return 0;
	}

	public long play() {
		return a();
	}

	public void stop() {
	}
}
