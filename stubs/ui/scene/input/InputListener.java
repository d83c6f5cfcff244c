// Stand-in for libGDX's ClickListener (the engine is absent), under the name ui.scene.input.InputListener: c.a.a.o's clicked calls onDraw.
package ui.scene.input;

import c.a.a.ae;

public class InputListener extends c.a.a.o {
	@Override
	public void a(ae e, float x, float y) {
		onDraw(new InputEvent(e), x, y);
	}

	public void onDraw(InputEvent event, float x, float y) {
	}
}
