// Stand-in for libGDX's Gdx under its readable name (the engine is absent): the same objects as h.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class Gdx {
	public static Application app;
	public static Graphics b;
	public static Files files;
	public static Net net;
	public static GL20 g;
}
