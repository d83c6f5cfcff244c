// Stand-in for libGDX's scene2d TextureRegionDrawable (the engine is absent): a drawable the size of its region.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.aj;

public class h extends c_2 {
	/** region. */
	public aj h;

	public h(aj region) {
		h = region;
		minWidth = region.q;
		minHeight = region.r;
	}
}
