// Stand-in for libGDX's NinePatch under its readable name (the engine is absent).
package com.badlogic.gdx.graphics.g2d;

public class NinePatch extends k {
	public NinePatch(aj region, int left, int right, int top, int bottom) {
		super(region, left, right, top, bottom);
	}
}
