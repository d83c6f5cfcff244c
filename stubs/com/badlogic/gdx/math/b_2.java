// Stand-in for libGDX's EarClippingTriangulator (the engine is absent): triangles of a polygon by ear clipping.
package com.badlogic.gdx.math;

import com.badlogic.gdx.utils.bf;
import java.util.ArrayList;

/**
 * Triangulates an x,y polygon by ear clipping, with the winding taken from its signed area, and
 * returns a new array on each call, whereas libGDX reuses one.
 */
public class b_2 {
	/** computeTriangles(vertices): x,y pairs in; vertex index triples out. */
	public bf a(float[] v) {
		bf out = new bf();
		ArrayList<Integer> left = new ArrayList<>();
		int n = v.length / 2;
		double area = 0;
		for (int i = 0; i < n; i++) {
			left.add(i);
			int j = (i + 1) % n;
			area += v[2 * i] * v[2 * j + 1] - v[2 * j] * v[2 * i + 1];
		}
		float sign = area < 0 ? -1 : 1;
		while (left.size() > 3) {
			int m = left.size(), ear = 0;
			for (int k = 0; k < m; k++) {
				int a = left.get((k + m - 1) % m), b = left.get(k), c = left.get((k + 1) % m);
				if (sign * cross(v, a, b, c) <= 0)
					continue;
				boolean inside = false;
				for (int o : left)
					if (o != a && o != b && o != c && sign * cross(v, a, b, o) >= 0 && sign * cross(v, b, c, o) >= 0 && sign * cross(v, c, a, o) >= 0)
						inside = true;
				if (!inside) {
					ear = k;
					break;
				}
			}
			out.add(left.get((ear + m - 1) % m));
			out.add(left.get(ear));
			out.add(left.get((ear + 1) % m));
			left.remove(ear);
		}
		if (left.size() == 3)
			for (int i : left)
				out.add(i);
		return out;
	}

	private static float cross(float[] v, int a, int b, int c) {
		return (v[2 * b] - v[2 * a]) * (v[2 * c + 1] - v[2 * a + 1]) - (v[2 * b + 1] - v[2 * a + 1]) * (v[2 * c] - v[2 * a]);
	}
}
