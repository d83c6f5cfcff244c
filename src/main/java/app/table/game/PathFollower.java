package app.table.game;

import app.assets.Assets;
import app.game.table.PlayerSeat;
import app.game.path.PathCurve;

/**
 * Moves a ball region along a PathCurve between two points. Each update call advances it.
 */
public class PathFollower {

	// path following animation fields
	private float posX, posY;
	private com.badlogic.gdx.graphics.g2d.aj region;
	private float regionWidth, regionHeight;
	private float progress;
	private boolean moving = false, hasTarget = false;
	public boolean finished = false;
	private int pathIndex = -1;
	PlayerSeat pathSource = null;
	public int regionIndex = -1;
	com.badlogic.gdx.math.aj target = null;
	private PathCurve curve;
	public PathFollower() {
		region = Assets.getInstance().ballRegions[0];
		regionWidth = region.q;
		regionHeight = region.r;
		curve = new PathCurve(new com.badlogic.gdx.math.aj[] { new com.badlogic.gdx.math.aj(
				0, 0) });
	}

	/**
	 * Needs setPath first, since pathSource and target are null until then. The start is the
	 * seat's x and y less half the region size.
	 */
	public final void start() {

		curve.setPoints(new com.badlogic.gdx.math.aj[] {
				new com.badlogic.gdx.math.aj(pathSource.x - regionWidth / 2,
						pathSource.y - regionHeight / 2),
				new com.badlogic.gdx.math.aj(target.d, target.e) });
		moving = true;
	}

	/**
	 * Called externally to update progress
	 */
	public final void update(float delta) {
		if (moving) {
			// Progress grows by 1.5 times delta, so deltas summing to about 0.67 (1 / 1.5) finish
			// a path.
			progress += 1.5 * delta;
			// evaluate the Bezier curve at the current progress
			float t = Math.min(progress, 1f);
			curve.lastPoint.a(curve.x, curve.y);
			float nextX = 0;
			float nextY = 0;
			for (int i = 0; i <= curve.degree; i++) {
				float weight = curve.binomials[i];
				nextX = (float) (nextX + weight * Math.pow(1 - t, curve.degree - i)
						* Math.pow(t, i) * curve.points[i].d);
				nextY = (float) (nextY + weight * Math.pow(1 - t, curve.degree - i)
						* Math.pow(t, i) * curve.points[i].e);
			}
			curve.x = nextX;
			curve.y = nextY;
			curve.tangent.a(curve.x, curve.y).b(curve.lastPoint);
			posX = curve.x;
			posY = curve.y;
			// At the end progress returns to 0. finished is set only for moveTo and moveToCorner,
			// not for start or setSegment.
			if (progress >= 1) {
				moving = false;
				progress = 0;

				if (hasTarget) {
					finished = true;
				}
			}
		}
	}

	/**
	 * Prepares a path from the seat to the target, drawn with the ball region
	 * at the given index.
	 */
	public final void setPath(PlayerSeat source, com.badlogic.gdx.math.aj target, int index,
			int ball) {
		// Only prepares the path; start starts it. ball must be a valid index into
		// ballRegions.
		progress = 0;
		pathIndex = index;
		moving = false;
		hasTarget = false;
		pathSource = source;
		regionIndex = ball;
		region = Assets.getInstance().ballRegions[regionIndex];
		this.target = target;

	}

	public final void draw(com.badlogic.gdx.graphics.g2d.d batch) {
		batch.a(region, posX, posY);
	}

	/**
	 * Starts from the last drawn position and sets finished when it arrives.
	 */
	public final void moveTo(com.badlogic.gdx.math.aj p) {
		progress = 0;
		curve.setPoints(new com.badlogic.gdx.math.aj[] { new com.badlogic.gdx.math.aj(posX, posY),
				new com.badlogic.gdx.math.aj(p.d, p.e) });
		moving = true;
		hasTarget = true;
	}

	public final void setSegment(com.badlogic.gdx.math.aj from, com.badlogic.gdx.math.aj p) {
		progress = 0;

		curve.setPoints(new com.badlogic.gdx.math.aj[] { new com.badlogic.gdx.math.aj(from.d, from.e),
				new com.badlogic.gdx.math.aj(p.d, p.e) });
		moving = true;

	}

	/**
	 * Ends inside the seat's bounds with a 20-unit margin; x comes from [x - width/2 + 20, x +
	 * width/2 - regionWidth - 20]. Seat x 300, width 200 and regionWidth 30 give 220 to 350.
	 */
	public final void moveToCorner() {
		progress = 0;

		curve.setPoints(new com.badlogic.gdx.math.aj[] {
				new com.badlogic.gdx.math.aj(posX, posY),
				new com.badlogic.gdx.math.aj(com.badlogic.gdx.math.ac.a(
						pathSource.x - pathSource.width / 2 + 20,
						(pathSource.x + pathSource.width / 2)
								- regionWidth - 20), com.badlogic.gdx.math.ac.a(pathSource.y
						- pathSource.height / 2 + 20,
						(pathSource.y + pathSource.height / 2)
								- regionHeight - 20)) });

		moving = true;
		hasTarget = true;
	}
}
