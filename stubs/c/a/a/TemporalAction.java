// Stand-in for libGDX's scene2d TemporalAction (the engine is absent; the code never names it): runs over a duration, with an interpolation.
package c.a.a;

import com.badlogic.gdx.math.d;

public abstract class TemporalAction extends engine.scene.ui.Action {
	public float duration, time;
	public d interpolation;
	boolean began, complete;

	@Override
	public boolean act(float delta) {
		if (complete)
			return true;
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float t = complete ? 1 : time / duration;
		update(interpolation == null ? t : interpolation.a(t));
		return complete;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);

	@Override
	public void restart() {
		time = 0;
		began = complete = false;
	}
}
