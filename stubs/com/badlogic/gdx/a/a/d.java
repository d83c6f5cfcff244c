// Stand-in for libGDX's BitmapFontLoader.BitmapFontParameter (the engine is absent): the texture filter asked for.
package com.badlogic.gdx.a.a;

public class d {
	/** minFilter. */
	public com.badlogic.gdx.graphics.u d;
}
