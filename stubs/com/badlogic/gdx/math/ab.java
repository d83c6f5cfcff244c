// Stand-in for libGDX's Intersector (the engine is absent): segment intersection.
package com.badlogic.gdx.math;

public final class ab {
	/** intersectSegments(p1, p2, p3, p4, out): whether segment p1-p2 crosses p3-p4; out gets the point. */
	public static boolean a(aj p1, aj p2, aj p3, aj p4, aj out) {
		float d = (p4.e - p3.e) * (p2.d - p1.d) - (p4.d - p3.d) * (p2.e - p1.e);
		if (d == 0)
			return false;
		float ua = ((p4.d - p3.d) * (p1.e - p3.e) - (p4.e - p3.e) * (p1.d - p3.d)) / d;
		float ub = ((p2.d - p1.d) * (p1.e - p3.e) - (p2.e - p1.e) * (p1.d - p3.d)) / d;
		if (ua < 0 || ua > 1 || ub < 0 || ub > 1)
			return false;
		if (out != null)
			out.a(p1.d + (p2.d - p1.d) * ua, p1.e + (p2.e - p1.e) * ua);
		return true;
	}
}
