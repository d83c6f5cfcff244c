// Stand-in for libGDX's scene2d Drawable/BaseDrawable (the engine is absent): a minimum size, drawn nowhere.
package com.badlogic.gdx.f.a.b;

public class c_2 {
	public float minWidth, minHeight;
}
