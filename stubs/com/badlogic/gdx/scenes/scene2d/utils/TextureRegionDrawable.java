// Stand-in for libGDX's scene2d TextureRegionDrawable under its readable name (the engine is absent).
package com.badlogic.gdx.scenes.scene2d.utils;

public class TextureRegionDrawable extends com.badlogic.gdx.f.a.b.h {
	public TextureRegionDrawable(com.badlogic.gdx.graphics.g2d.aj region) {
		super(region);
	}
}
