// Stand-in for libGDX's scene2d Actions (the engine is absent): the factory of the actions the code builds, and those actions.
package c.a.a;

import com.badlogic.gdx.math.d;
import java.util.ArrayList;
import java.util.Arrays;
import ui.scene.core.UiElement;

/**
 * Each factory method here builds its action with new, whereas libGDX's Actions takes its actions
 * from a Pool and frees them back to it when they finish.
 */
public class b_2 {
	/** delay. */
	public static Delay a(float duration) {
		Delay a = new Delay();
		a.duration = duration;
		return a;
	}

	/** sequence. */
	public static Sequence a(a_2... actions) {
		Sequence a = new Sequence();
		a.actions.addAll(Arrays.asList(actions));
		return a;
	}

	/** parallel. */
	public static Parallel b(a_2... actions) {
		Parallel a = new Parallel();
		a.actions.addAll(Arrays.asList(actions));
		return a;
	}

	/** moveTo. */
	public static ak a(float x, float y, float duration, d interpolation) {
		ak a = new ak();
		a.endX = x;
		a.endY = y;
		return timed(a, duration, interpolation);
	}

	public static MoveBy moveBy(float x, float y, float duration, d interpolation) {
		MoveBy a = new MoveBy();
		a.amountX = x;
		a.amountY = y;
		return timed(a, duration, interpolation);
	}

	/** scaleTo. */
	public static bc b(float x, float y, float duration, d interpolation) {
		bc a = new bc();
		a.endX = x;
		a.endY = y;
		return timed(a, duration, interpolation);
	}

	/** alpha. */
	public static Alpha b(float alpha, float duration) {
		Alpha a = new Alpha();
		a.end = alpha;
		return timed(a, duration, null);
	}

	/** rotateBy. */
	public static RotateBy a(float amount, float duration) {
		RotateBy a = new RotateBy();
		a.amount = amount;
		return timed(a, duration, null);
	}

	/** forever. */
	public static Forever d(a_2 action) {
		Forever a = new Forever();
		a.action = action;
		return a;
	}

	/** run. */
	public static bb a(Runnable runnable) {
		bb a = new bb();
		a.runnable = runnable;
		return a;
	}

	static <T extends TemporalAction> T timed(T a, float duration, d interpolation) {
		a.duration = duration;
		a.interpolation = interpolation;
		return a;
	}

	public static class Delay extends TemporalAction {
		@Override
		protected void update(float p) {
		}
	}

	public static class Alpha extends TemporalAction {
		public float end;
		float start;

		@Override
		protected void begin() {
			start = actor.aG.L;
		}

		@Override
		protected void update(float p) {
			actor.aG.L = start + (end - start) * p;
		}
	}

	public static class RotateBy extends TemporalAction {
		public float amount;
		float done;

		@Override
		protected void update(float p) {
			actor.rotation += amount * p - done;
			done = amount * p;
		}

		@Override
		public void restart() {
			super.restart();
			done = 0;
		}
	}

	public static class MoveBy extends TemporalAction {
		public float amountX, amountY;
		float doneX, doneY;

		@Override
		protected void update(float p) {
			actor.b(actor.ax + amountX * p - doneX, actor.ay + amountY * p - doneY);
			doneX = amountX * p;
			doneY = amountY * p;
		}

		@Override
		public void restart() {
			super.restart();
			doneX = doneY = 0;
		}
	}

	/** Runs the actions together; done when all are. */
	public static class Parallel extends engine.scene.ui.Action {
		public final ArrayList<a_2> actions = new ArrayList<a_2>();
		boolean complete;

		public void add(a_2 action) {
			actions.add(action);
			if (actor != null)
				action.setActor(actor);
		}

		@Override
		public void setActor(UiElement actor) {
			super.setActor(actor);
			for (a_2 a : actions)
				a.setActor(actor);
		}

		@Override
		public boolean act(float delta) {
			if (complete)
				return true;
			complete = true;
			for (a_2 a : new ArrayList<a_2>(actions)) {
				if (actor == null)
					return true;
				if (a.actor != null && !a.a(delta))
					complete = false;
			}
			return complete;
		}

		@Override
		public void restart() {
			complete = false;
			for (a_2 a : actions)
				a.restart();
		}
	}

	/** Runs the actions one after another. */
	public static class Sequence extends Parallel {
		int index;

		@Override
		public boolean act(float delta) {
			if (index >= actions.size())
				return true;
			if (actions.get(index).a(delta)) {
				if (actor == null)
					return true;
				index++;
			}
			return index >= actions.size();
		}

		@Override
		public void restart() {
			super.restart();
			index = 0;
		}
	}

	/** Restarts the action each time it is done, for ever. */
	public static class Forever extends engine.scene.ui.Action {
		public a_2 action;

		@Override
		public void setActor(UiElement actor) {
			super.setActor(actor);
			action.setActor(actor);
		}

		@Override
		public boolean act(float delta) {
			if (action.a(delta) && actor != null)
				action.restart();
			return false;
		}
	}
}
