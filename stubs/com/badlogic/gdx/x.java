// Stand-in for libGDX's Screen (the engine is absent).
package com.badlogic.gdx;

public interface x {
	/** render(delta). */
	void a(float delta);

	/** resize(width, height). */
	void b(int width, int height);
}
