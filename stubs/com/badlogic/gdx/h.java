// Stand-in for libGDX's Gdx (the engine is absent): the backend's objects, set by AndroidApplication.a(game, config).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class h {
	/** app, graphics, input, files, net, gl. */
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static Net f;
	public static GL20 g;
}
