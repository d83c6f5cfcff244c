// Stand-in for libGDX's scene2d Touchable (the engine is absent): a plain class, so that the readable Touchable can hold the same values.
package com.badlogic.gdx.f.a;

public final class a_2 {
	/** enabled, disabled, childrenOnly. */
	public static final a_2 a = new a_2(), b = new a_2(), c = new a_2();
}
