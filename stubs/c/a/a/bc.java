// Stand-in for libGDX's scene2d ScaleToAction (the engine is absent): scales the actor to a scale over the duration.
package c.a.a;

public class bc extends TemporalAction {
	public float endX, endY;
	float startX, startY;

	@Override
	protected void begin() {
		startX = actor.scaleX();
		startY = actor.scaleY();
	}

	@Override
	protected void update(float p) {
		actor.setScale(startX + (endX - startX) * p, startY + (endY - startY) * p);
	}
}
