// Stand-in for libGDX's InputMultiplexer (the engine is absent): hands each event to its processors in order until one handles it.
package com.badlogic.gdx;

/**
 * Stops at the first processor that returns true; the processors are fixed here, whereas libGDX
 * can add and remove them.
 */
public class p implements q {
	private final q[] processors;

	public p(q... processors) {
		this.processors = processors;
	}

	public boolean a(int keycode) {
		for (q p : processors)
			if (p.a(keycode))
				return true;
		return false;
	}

	public boolean b(int keycode) {
		for (q p : processors)
			if (p.b(keycode))
				return true;
		return false;
	}

	public boolean a(char character) {
		for (q p : processors)
			if (p.a(character))
				return true;
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		for (q p : processors)
			if (p.a(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		for (q p : processors)
			if (p.b(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean a(int x, int y, int pointer) {
		for (q p : processors)
			if (p.a(x, y, pointer))
				return true;
		return false;
	}

	public boolean a(int x, int y) {
		for (q p : processors)
			if (p.a(x, y))
				return true;
		return false;
	}

	public boolean c(int amount) {
		for (q p : processors)
			if (p.c(amount))
				return true;
		return false;
	}
}
