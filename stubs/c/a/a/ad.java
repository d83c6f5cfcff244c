// Stand-in for libGDX's scene2d Image (the engine is absent): an actor showing a drawable, sized to it.
package c.a.a;

import com.badlogic.gdx.f.a.b.c_2;
import com.badlogic.gdx.f.a.b.h;

public class ad extends engine.scene.ui.Widget {
	public c_2 drawable;

	public ad() {
	}

	public ad(c_2 drawable) {
		a(drawable);
		a(getPrefWidth(), getPrefHeight());
	}

	public ad(com.badlogic.gdx.graphics.g2d.aj region) {
		this(new h(region));
	}

	public ad(com.badlogic.gdx.graphics.s texture) {
		this(new com.badlogic.gdx.graphics.g2d.aj(texture));
	}

	public ad(com.badlogic.gdx.graphics.g2d.k patch) {
		this(new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable(patch));
	}

	/** setDrawable. */
	public void a(c_2 drawable) {
		// Only stores the drawable, where libGDX's setDrawable also invalidates the layout when
		// the preferred size changes.
		this.drawable = drawable;
	}

	public void setDrawable(c_2 drawable) {
		a(drawable);
	}

	@Override
	public float getPrefWidth() {
		return drawable == null ? 0 : drawable.minWidth;
	}

	@Override
	public float getPrefHeight() {
		return drawable == null ? 0 : drawable.minHeight;
	}
}
