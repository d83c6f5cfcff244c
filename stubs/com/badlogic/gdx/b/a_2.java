// Stand-in for libGDX's Music (the engine is absent): the file must exist; it plays nothing but keeps its playing state.
package com.badlogic.gdx.b;

import com.badlogic.gdx.utils.GdxRuntimeException;

public class a_2 {
	private boolean playing;

	public a_2(com.badlogic.gdx.c.a_2 file) {
		if (!file.d())
			throw new GdxRuntimeException("File not found: " + file.path());
	}

	/** play. */
	public void a() {
		playing = true;
	}

	/** stop. */
	public void b() {
		playing = false;
	}

	/** isPlaying. */
	public boolean e() {
		return playing;
	}

	/** Called right after play; what it set in the engine is not known, and here it changes nothing. */
	public void f() {
	}
}
