// Stand-in for libGDX's InputEvent (the engine is absent), under the name engine.scene.ui.InputEvent: a copy of a c.a.a.ae, for this package's listener callbacks.
package engine.scene.ui;

public class InputEvent extends c.a.a.ae {
	public InputEvent(c.a.a.ae e) {
		super(e);
	}
}
