// Stand-in for libGDX's Color under its readable name (the engine is absent): b_2 with readable r, g, b and valueOf.
package com.badlogic.gdx.graphics;

public class Color extends b_2 {
	/** The constants of b_2 that the code reads as Color. */
	public static final Color c = new Color(b_2.c), e = new Color(b_2.e), n = new Color(b_2.n), v = new Color(b_2.v), z = new Color(b_2.z);

	public float r, g, b;

	public Color() {
	}

	public Color(float r, float g, float b, float a) {
		super(r, g, b, a);
	}

	public Color(b_2 color) {
		super(color);
	}

	@Override
	public b_2 a(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		return super.a(r, g, b, a);
	}

	public static Color valueOf(String hex) {
		return new Color(a(hex));
	}
}
