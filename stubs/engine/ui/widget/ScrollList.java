// Stand-in for libGDX's scene2d ScrollPane under a readable name (the engine is absent): a thin subclass of c.a.a.bd.
package engine.ui.widget;

public class ScrollList extends c.a.a.bd {
	public ScrollList(ui.scene.core.UiElement widget) {
		super(widget);
	}
}
