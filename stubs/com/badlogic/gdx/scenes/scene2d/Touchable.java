// Stand-in for libGDX's scene2d Touchable under its readable name (the engine is absent): the values of com.badlogic.gdx.f.a.a_2.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.a_2;

public final class Touchable {
	public static final a_2 enabled = a_2.a, disabled = a_2.b, b = a_2.b;
}
