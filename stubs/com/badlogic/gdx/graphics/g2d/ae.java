// Stand-in for libGDX's TextureAtlas.AtlasRegion (the engine is absent): a named region of an atlas page.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class ae extends aj {
	public String name;
	public int index = -1;
	public boolean rotate;

	public ae(s texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}
}
