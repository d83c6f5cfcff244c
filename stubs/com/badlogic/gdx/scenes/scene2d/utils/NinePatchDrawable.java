// Stand-in for libGDX's scene2d NinePatchDrawable (the engine is absent): a drawable the size of its nine-patch.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.k;

public class NinePatchDrawable extends com.badlogic.gdx.f.a.b.c_2 {
	public k patch;

	public NinePatchDrawable(k patch) {
		this.patch = patch;
		minWidth = patch.region.q;
		minHeight = patch.region.r;
	}
}
