// Stand-in for libGDX's ClickListener (the engine is absent), under the name ui.scene.InputListener: c.a.a.o's callbacks call clicked, touchDown and touchUp.
package ui.scene;

import c.a.a.ae;

public class InputListener extends c.a.a.o {
	@Override
	public void a(ae e, float x, float y) {
		clicked(new InputEvent(e), x, y);
	}

	public void clicked(InputEvent event, float x, float y) {
	}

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
}
