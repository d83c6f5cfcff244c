// Stand-in for libGDX's Color (the engine is absent): RGBA floats, the named constants the code uses and valueOf.
package com.badlogic.gdx.graphics;

public class b_2 {
	/** WHITE, the default text colour. */
	public static final b_2 c = new b_2(1f, 1f, 1f, 1f);
	/** BLACK. */
	public static final b_2 b = new b_2(0f, 0f, 0f, 1f);
	/** LIGHT_GRAY, the tint of a highlighted card. */
	public static final b_2 e = new b_2(0.75f, 0.75f, 0.75f, 1f);
	/** GREEN. */
	public static final b_2 g = new b_2(0f, 1f, 0f, 1f);
	/** LIME, a running timer. */
	public static final b_2 n = new b_2(0.2f, 0.8f, 0.2f, 1f);
	/** GOLD. */
	public static final b_2 s = new b_2(1f, 0.84f, 0f, 1f);
	/** YELLOW. */
	public static final b_2 v = new b_2(1f, 1f, 0f, 1f);
	/** RED, a timer close to running out. */
	public static final b_2 z = new b_2(1f, 0f, 0f, 1f);

	/** r, g, b, a. */
	public float I, J, K, L;

	public b_2() {
	}

	public b_2(float r, float g, float b, float a) {
		a(r, g, b, a);
	}

	public b_2(b_2 color) {
		a(color);
	}

	/** set(r, g, b, a). */
	public b_2 a(float r, float g, float b, float a) {
		I = r;
		J = g;
		K = b;
		L = a;
		return this;
	}

	/** set(color). */
	public b_2 a(b_2 color) {
		return a(color.I, color.J, color.K, color.L);
	}

	/** toFloatBits: ABGR packed into a float. */
	public float a() {
		int c = ((int) (255 * L) << 24) | ((int) (255 * K) << 16) | ((int) (255 * J) << 8) | (int) (255 * I);
		return Float.intBitsToFloat(c & 0xfeffffff);
	}

	/** valueOf: "RRGGBB" or "RRGGBBAA", with or without '#'. */
	public static b_2 a(String hex) {
		hex = hex.charAt(0) == '#' ? hex.substring(1) : hex;
		int r = Integer.parseInt(hex.substring(0, 2), 16);
		int g = Integer.parseInt(hex.substring(2, 4), 16);
		int b = Integer.parseInt(hex.substring(4, 6), 16);
		int a = hex.length() != 8 ? 255 : Integer.parseInt(hex.substring(6, 8), 16);
		return new b_2(r / 255f, g / 255f, b / 255f, a / 255f);
	}
}
