// Stand-in for libGDX's scene2d ScrollPane (the engine is absent): shows one widget through its own bounds, scrolled by dragging or by setScrollX/Y.
package c.a.a;

import ui.scene.core.UiElement;

public class bd extends ac {
	public UiElement widget;
	public boolean disableX, disableY, clipX = true, clipY = true;
	public float scrollX, scrollY;

	public bd(UiElement widget) {
		this.widget = widget;
		if (widget != null)
			b(widget);
		a(new o() {
			float lastX, lastY;

			@Override
			public boolean b(ae e, float x, float y, int pointer, int button) {
				lastX = x;
				lastY = y;
				return super.b(e, x, y, pointer, button);
			}

			@Override
			public void a(ae e, float x, float y, int pointer) {
				if (!disableX)
					i(scrollX - (x - lastX));
				if (!disableY)
					h(scrollY + (y - lastY));
				lastX = x;
				lastY = y;
			}
		});
	}

	/** setScrollingDisabled. */
	public void a(boolean x, boolean y) {
		disableX = x;
		disableY = y;
		layout();
	}

	public void setScrollingDisabled(boolean x, boolean y) {
		a(x, y);
	}

	/** The one caller passes (true, false) for a list that scrolls up and down, as setScrollingDisabled takes it. */
	public void setScrollEnabled(boolean x, boolean y) {
		a(x, y);
	}

	/** Clipping: kept; touches outside the pane miss its widget anyway. */
	public void setClip(boolean x, boolean y) {
		clipX = x;
		clipY = y;
	}

	/** setScrollY (0 is the top), setScrollX. */
	public void h(float y) {
		scrollY = Math.max(0, Math.min(y, maxY()));
		layout();
	}

	public void i(float x) {
		scrollX = Math.max(0, Math.min(x, maxX()));
		layout();
	}

	/** setScrollPercentY: 0 is the top, 1 the bottom. */
	public void d(float percent) {
		h(percent * maxY());
	}

	float widgetWidth() {
		return widget == null ? 0 : disableX ? az : Math.max(az, widget.getPrefWidth());
	}

	float widgetHeight() {
		return widget == null ? 0 : disableY ? aA : Math.max(aA, widget.getPrefHeight());
	}

	public float maxX() {
		return Math.max(0, widgetWidth() - az);
	}

	public float maxY() {
		return Math.max(0, widgetHeight() - aA);
	}

	/** Sizes the widget (a Widget or Table) and places it by the scroll amounts. */
	public void layout() {
		if (widget == null)
			return;
		if (widget instanceof engine.scene.ui.Widget || widget instanceof bo)
			widget.a(widgetWidth(), widgetHeight());
		widget.b(-scrollX, aA - widget.aA + scrollY);
	}

	@Override
	protected void sizeChanged() {
		layout();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		layout();
	}

	@Override
	public UiElement hit(float x, float y, boolean touchableOnly) {
		return x < 0 || x >= az || y < 0 || y >= aA ? null : super.hit(x, y, touchableOnly);
	}
}
