package app.game.path;

import com.badlogic.gdx.math.aj;

/**
 * A Bezier curve over its control points. PathFollower evaluates it itself from points, degree and
 * binomials, and keeps the last position in x and y, the one before in lastPoint and the step
 * between them in tangent.
 */
public final class PathCurve {
	public aj[] points;
	public int degree;
	public float[] binomials;
	public float x, y;
	public final aj lastPoint = new aj(), tangent = new aj();

	public PathCurve(aj[] points) {
		setPoints(points);
	}

	/**
	 * Takes new control points and their binomial weights C(degree, i); the position restarts at
	 * the first point.
	 */
	public final void setPoints(aj[] points) {
		this.points = points;
		degree = points.length - 1;
		binomials = new float[points.length];
		float c = 1;
		for (int i = 0; i <= degree; i++) {
			binomials[i] = c;
			c = c * (degree - i) / (i + 1);
		}
		x = points[0].d;
		y = points[0].e;
	}
}
