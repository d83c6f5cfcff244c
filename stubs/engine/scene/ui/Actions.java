// Stand-in for libGDX's Actions (the engine is absent), under the name engine.scene.ui.Actions: the readable factory over c.a.a.b_2; the other factory names extend it.
package engine.scene.ui;

import c.a.a.a_2;
import c.a.a.ak;
import c.a.a.b_2;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.utils.Pools;
import engine.scene.actor.ConcurrentAction;
import engine.scene.actor.RunAction;
import java.util.Arrays;
import lib.scene.widgets.Action;

/**
 * Wraps the b_2 factories; parallel, scaleTo and run construct new actions directly, whereas
 * libGDX obtains every action from Pools, and any argument that is not an a_2 fails the copy with
 * ArrayStoreException.
 */
public class Actions {
	static a_2[] all(Action[] actions) {
		return Arrays.copyOf(actions, actions.length, a_2[].class);
	}

	public static <T extends a_2> T action(Class<T> type) {
		return Pools.get(type).obtain();
	}

	public static b_2.Delay delay(float duration) {
		return b_2.a(duration);
	}

	public static b_2.Sequence sequence(Action... actions) {
		return b_2.a(all(actions));
	}

	public static b_2.Sequence sequenceOf(Action... actions) {
		return sequence(actions);
	}

	public static ConcurrentAction parallel(Action... actions) {
		ConcurrentAction a = new ConcurrentAction();
		a.actions.addAll(Arrays.asList(all(actions)));
		return a;
	}

	public static ak moveTo(float x, float y, float duration, d interpolation) {
		return b_2.a(x, y, duration, interpolation);
	}

	public static b_2.MoveBy moveBy(float x, float y, float duration, d interpolation) {
		return b_2.moveBy(x, y, duration, interpolation);
	}

	public static ScaleToAction scaleTo(float x, float y, float duration, d interpolation) {
		ScaleToAction a = new ScaleToAction();
		a.endX = x;
		a.endY = y;
		a.duration = duration;
		a.interpolation = interpolation;
		return a;
	}

	public static ScaleToAction scaleTo(float x, float y) {
		return scaleTo(x, y, 0, null);
	}

	public static b_2.Alpha alpha(float alpha, float duration) {
		return b_2.b(alpha, duration);
	}

	public static b_2.RotateBy rotateBy(float amount, float duration) {
		return b_2.a(amount, duration);
	}

	public static b_2.Forever forever(Action action) {
		return b_2.d((a_2) action);
	}

	public static RunAction run(Runnable runnable) {
		RunAction a = new RunAction();
		a.runnable = runnable;
		return a;
	}
}
