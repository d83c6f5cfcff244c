// Stand-in for libGDX's scene2d Slider (the engine is absent): a value in a range, snapped to the step, its preferred size when made, set by touching or dragging along the width; a change is sent to the ChangeListeners.
package c.a.a;

public class bj extends engine.scene.ui.Widget {
	/** value, under both names. */
	public float c, value;
	/** min (a), max. */
	public float a, max, stepSize;
	public bl style;

	public bj(float min, float max, float stepSize, bl style) {
		this.stepSize = stepSize;
		this.style = style;
		f(min, max);
		// As libGDX's, a new slider takes its preferred size.
		a(getPrefWidth(), getPrefHeight());
		a(new o() {
			@Override
			public boolean b(ae e, float x, float y, int pointer, int button) {
				super.b(e, x, y, pointer, button);
				touchAt(x);
				return true;
			}

			@Override
			public void a(ae e, float x, float y, int pointer) {
				touchAt(x);
			}
		});
	}

	/** Horizontal: 140 wide, as high as the taller of its knob and bar. */
	@Override
	public float getPrefWidth() {
		return 140;
	}

	@Override
	public float getPrefHeight() {
		return Math.max(style.knob == null ? 0 : style.knob.minHeight, style.background == null ? 0 : style.background.minHeight);
	}

	void touchAt(float x) {
		d(a + (max - a) * (az <= 0 ? 0 : Math.max(0, Math.min(1, x / az))));
	}

	/** setValue: clamped to the range and snapped to the step; a change notifies the listeners. */
	public boolean d(float v) {
		v = Math.max(a, Math.min(max, stepSize > 0 ? a + Math.round((v - a) / stepSize) * stepSize : v));
		if (v == c)
			return false;
		c = value = v;
		fire(new ae(getStage(), ae.CHANGE, 0, 0, 0, 0));
		return true;
	}

	public boolean setValue(float v) {
		return d(v);
	}

	/** setRange. */
	public void f(float min, float max) {
		a = min;
		this.max = max;
		d(c);
	}

	/** setStyle. */
	public void a(bl style) {
		this.style = style;
	}
}
