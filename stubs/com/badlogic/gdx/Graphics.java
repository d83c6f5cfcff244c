// Stand-in for libGDX's Graphics (the engine is absent): the window size, the frame's delta time and the GL object.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Graphics {
	public final GL20 gl = new GL20();
	public int width, height;
	public float deltaTime;

	public Graphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** getGL20. */
	public GL20 a() {
		return gl;
	}

	/** getWidth, getHeight, getBackBufferWidth, getBackBufferHeight. */
	public int b() {
		return width;
	}

	public int c() {
		return height;
	}

	public int d() {
		return width;
	}

	public int e() {
		return height;
	}

	/** getDeltaTime. */
	public float f() {
		return deltaTime;
	}
}
