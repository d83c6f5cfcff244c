// Stand-in for libGDX's scene2d ScissorStack under its readable name (the engine is absent).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.math.Rectangle;

public class ScissorStack extends com.badlogic.gdx.f.a.b.f {
	/** calculateScissors: stage and screen coordinates are taken as one. */
	public static void a(com.badlogic.gdx.graphics.Camera camera, float x, float y, float width, float height, com.badlogic.gdx.math.Matrix4 transform, Rectangle area, Rectangle scissor) {
		scissor.a(area.x, area.y, area.width, area.height);
	}
}
