// Stand-in for libGDX's ClickListener (the engine is absent), under the name ui.scene.widget.ClickListener: c.a.a.o's clicked calls onDraw with the listener's actor.
package ui.scene.widget;

import c.a.a.ae;

public class ClickListener extends c.a.a.o {
	@Override
	public void a(ae e, float x, float y) {
		onDraw((Actor) e.listenerActor, x, y);
	}

	public void onDraw(Actor actor, float x, float y) {
	}
}
