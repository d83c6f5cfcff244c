// Stand-in for libGDX's DragListener (the engine is absent), under the name engine.scene.ui.DragListener: c.a.a.v's callbacks call touchDown, touchUp, dragStart, drag and dragStop; field dragging is v's.
package engine.scene.ui;

import c.a.a.ae;

/**
 * Each v callback hands its readable method a new InputEvent built from the event, where libGDX
 * passes the event itself.
 */
public class DragListener extends c.a.a.v {
	@Override
	public boolean b(ae e, float x, float y, int pointer, int button) {
		return touchDown(new InputEvent(e), x, y, pointer, button);
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return super.b(event, x, y, pointer, button);
	}

	@Override
	public void a(ae e, float x, float y, int pointer, int button) {
		touchUp(new InputEvent(e), x, y, pointer, button);
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.a(event, x, y, pointer, button);
	}

	@Override
	public void b(ae e, float x, float y, int pointer) {
		dragStart(new InputEvent(e), x, y, pointer);
	}

	public void dragStart(InputEvent event, float x, float y, int pointer) {
	}

	@Override
	public void d(ae e, float x, float y, int pointer) {
		drag(new InputEvent(e), x, y, pointer);
	}

	public void drag(InputEvent event, float x, float y, int pointer) {
	}

	@Override
	public void c(ae e, float x, float y, int pointer) {
		dragStop(new InputEvent(e), x, y, pointer);
	}

	public void dragStop(InputEvent event, float x, float y, int pointer) {
	}
}
