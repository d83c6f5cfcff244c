// Stand-in for libGDX's scene2d MoveToAction (the engine is absent): moves the actor to a point over the duration.
package c.a.a;

public class ak extends TemporalAction {
	public float endX, endY;
	float startX, startY;

	@Override
	protected void begin() {
		startX = actor.ax;
		startY = actor.ay;
	}

	@Override
	protected void update(float p) {
		actor.b(startX + (endX - startX) * p, startY + (endY - startY) * p);
	}
}
