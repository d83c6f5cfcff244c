// Stand-in for libGDX's Disposable (the engine is absent).
package com.badlogic.gdx.utils;

public interface Disposable {
	/** dispose. */
	void d();
}
