// Stand-in for libGDX's scene2d ClickListener (the engine is absent): touchDown, touchDragged, touchUp, and clicked when the touch is let go over the actor.
package c.a.a;

import com.badlogic.gdx.math.aj;
import ui.scene.core.UiElement;

public class o implements EventListener {
	public static float tapSquareSize = 14;
	public boolean pressed;
	public int pressedPointer = -1;
	public float touchDownX = -1, touchDownY = -1;

	/** Calls the callback of the event's type with the point in the listener actor's coordinates. */
	public boolean handle(ae e) {
		aj p = e.listenerActor.stageToLocal(new aj(e.stageX, e.k));
		switch (e.type) {
		case ae.TOUCH_DOWN:
			return b(e, p.d, p.e, e.pointer, e.button);
		case ae.TOUCH_DRAGGED:
			a(e, p.d, p.e, e.pointer);
			return true;
		case ae.TOUCH_UP:
			a(e, p.d, p.e, e.pointer, e.button);
			return true;
		}
		return false;
	}

	/** touchDown. */
	public boolean b(ae e, float x, float y, int pointer, int button) {
		if (pressed)
			return false;
		pressed = true;
		pressedPointer = pointer;
		touchDownX = x;
		touchDownY = y;
		return true;
	}

	/** touchDragged. */
	public void a(ae e, float x, float y, int pointer) {
	}

	/** touchUp: a release over the actor, or near the press, is a click. */
	public void a(ae e, float x, float y, int pointer, int button) {
		if (pointer != pressedPointer)
			return;
		boolean click = pressed && isOver(e.listenerActor, x, y);
		pressed = false;
		pressedPointer = -1;
		if (click)
			a(e, x, y);
	}

	/** clicked. */
	public void a(ae e, float x, float y) {
	}

	public boolean inTapSquare(float x, float y) {
		return Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
	}

	public boolean isOver(UiElement actor, float x, float y) {
		return actor.hit(x, y, true) != null || inTapSquare(x, y);
	}
}
