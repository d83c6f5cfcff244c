// Stand-in for libGDX's InputEvent (the engine is absent), under the name ui.scene.widget.InputEvent: a copy of a c.a.a.ae, for this package's listener callbacks.
package ui.scene.widget;

public class InputEvent extends c.a.a.ae {
	public InputEvent(c.a.a.ae e) {
		super(e);
	}
}
