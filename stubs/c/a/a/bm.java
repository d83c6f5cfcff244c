// Stand-in for libGDX's scene2d Stage (the engine is absent): a root group acted and drawn each frame, and the touches hit-tested through it.
package c.a.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.math.aj;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.ArrayList;
import ui.scene.core.UiElement;

public class bm implements com.badlogic.gdx.q {
	public final Viewport viewport;
	public final ac root = new ac();
	/** The batch it draws with, under both names. */
	public final d ap = new d(), spriteBatch = ap;
	/** The text field that takes typed keys. */
	public al keyboardFocus;
	/** Touch focus: the listeners that took a touchDown get that pointer's drags and touchUp. */
	final ArrayList<Object[]> focuses = new ArrayList<Object[]>();

	public bm(Viewport viewport) {
		this.viewport = viewport;
		root.ownerStage = this;
	}

	/** addActor. */
	public void a(UiElement actor) {
		root.b(actor);
	}

	public void addActor(UiElement actor) {
		a(actor);
	}

	public void add(UiElement actor) {
		a(actor);
	}

	public void addAction(a_2 action) {
		root.a(action);
	}

	/** act: a(float) -> act(float) -> render(float). */
	public void a(float delta) {
		act(delta);
	}

	public void act(float delta) {
		render(delta);
	}

	public void render(float delta) {
		root.a(delta);
	}

	/** act() with the frame's delta time, at most 1/30 s. */
	public void r() {
		a(Math.min(com.badlogic.gdx.h.b.f(), 1 / 30f));
	}

	/** draw: a() -> draw(); the tree is walked with a batch that draws nothing. */
	public void a() {
		draw();
	}

	public void draw() {
		if (!root.isVisible())
			return;
		ap.a();
		root.a(ap, 1);
		ap.b();
	}

	/** Hook called when the screen that holds it comes up. */
	public void b() {
	}

	public void show() {
	}

	/** calculateScissors: stage and screen coordinates are taken as one. */
	public void a(ai area, ai scissor) {
		scissor.a(area.x, area.y, area.width, area.height);
	}

	/** The deepest touchable actor under a stage point, or null. */
	public UiElement hit(float x, float y, boolean touchable) {
		return root.hit(x, y, touchable);
	}

	public void addTouchFocus(EventListener l, UiElement listenerActor, ae e) {
		focuses.add(new Object[] { l, listenerActor, e.target, e.pointer });
	}

	/** A touch at a stage point goes to the actor hit (or the root) and its ancestors. */
	public boolean touchDown(float x, float y, int pointer, int button) {
		UiElement target = hit(x, y, true);
		return (target != null ? target : root).fire(new ae(this, ae.TOUCH_DOWN, x, y, pointer, button));
	}

	/** touchDragged and touchUp go to the listeners that took the touchDown of that pointer. */
	public boolean touchDragged(float x, float y, int pointer) {
		return toFocus(new ae(this, ae.TOUCH_DRAGGED, x, y, pointer, 0), false);
	}

	public boolean touchUp(float x, float y, int pointer, int button) {
		return toFocus(new ae(this, ae.TOUCH_UP, x, y, pointer, button), true);
	}

	boolean toFocus(ae e, boolean end) {
		boolean any = false;
		for (Object[] f : new ArrayList<Object[]>(focuses)) {
			if ((Integer) f[3] != e.pointer)
				continue;
			if (end)
				focuses.remove(f);
			e.listenerActor = (UiElement) f[1];
			e.target = (UiElement) f[2];
			((EventListener) f[0]).handle(e);
			any = true;
		}
		return any;
	}

	/** Screen pixels (y down) to stage coordinates, through the viewport. */
	public aj screenToStage(int x, int y) {
		Viewport v = viewport;
		if (v == null || v.screenWidth <= 0 || v.screenHeight <= 0)
			return new aj(x, y);
		return new aj((x - v.screenX) * v.worldWidth / v.screenWidth, (v.screenHeight - (y - v.screenY)) * v.worldHeight / v.screenHeight);
	}

	/** keyDown: a(int) -> keyDown(int). */
	public boolean a(int keycode) {
		return keyDown(keycode);
	}

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean b(int keycode) {
		return false;
	}

	public boolean a(char character) {
		return keyboardFocus != null && keyboardFocus.keyTyped(character);
	}

	public boolean a(int x, int y, int pointer, int button) {
		aj p = screenToStage(x, y);
		return touchDown(p.d, p.e, pointer, button);
	}

	public boolean b(int x, int y, int pointer, int button) {
		aj p = screenToStage(x, y);
		return touchUp(p.d, p.e, pointer, button);
	}

	public boolean a(int x, int y, int pointer) {
		aj p = screenToStage(x, y);
		return touchDragged(p.d, p.e, pointer);
	}

	public boolean a(int x, int y) {
		return false;
	}

	public boolean c(int amount) {
		return false;
	}
}
