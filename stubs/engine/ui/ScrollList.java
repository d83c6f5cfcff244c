// Stand-in for libGDX's scene2d ScrollPane under a readable name (the engine is absent): a thin subclass of ui.scene.widget.ScrollList.
package engine.ui;

public class ScrollList extends ui.scene.widget.ScrollList {
	public ScrollList(ui.scene.core.UiElement widget) {
		super(widget);
	}
}
