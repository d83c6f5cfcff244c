// Stand-in for libGDX's GL20 (the engine is absent): the calls the code makes, drawing nothing.
package com.badlogic.gdx.graphics;

public class GL20 {
	public void glClear(int mask) {
	}

	public void glClearColor(float r, float g, float b, float a) {
	}

	public void glViewport(int x, int y, int width, int height) {
	}
}
