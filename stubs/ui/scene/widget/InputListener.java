// Stand-in for libGDX's ClickListener (the engine is absent), under the name ui.scene.widget.InputListener: c.a.a.o's clicked calls clicked, whose base calls onClicked.
package ui.scene.widget;

import c.a.a.ae;

public class InputListener extends c.a.a.o {
	@Override
	public void a(ae e, float x, float y) {
		clicked(new InputEvent(e), x, y);
	}

	public void clicked(InputEvent event, float x, float y) {
		onClicked(event, x, y);
	}

	public void onClicked(InputEvent event, float x, float y) {
	}
}
