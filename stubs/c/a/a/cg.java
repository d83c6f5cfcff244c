// Stand-in for libGDX's scene2d Value.Fixed (the engine is absent): a fixed size.
package c.a.a;

import ui.scene.core.UiElement;

public class cg extends l {
	final float value;

	public cg(float value) {
		this.value = value;
	}

	@Override
	public float a(UiElement context) {
		return value;
	}
}
