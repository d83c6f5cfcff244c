// Stand-in for libGDX's BitmapFont under its readable name (the engine is absent).
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont extends e {
	public BitmapFont(com.badlogic.gdx.c.a_2 file) {
		super(file);
	}
}
