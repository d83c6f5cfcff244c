// Stand-in for libGDX's TextButton (the engine is absent), under the name engine.scene.ui.TextButton: a group the size of its up background, with its text in a centred label.
package engine.scene.ui;

import c.a.a.ai;
import c.a.a.aj;

public class TextButton extends c.a.a.ac {
	public final ai label;

	public TextButton(String text, TextButtonStyle style) {
		label = new ai(text, new aj(style.font, style.fontColor));
		label.a(1, 1);
		addActor(label);
		if (style.up != null)
			a(style.up.minWidth, style.up.minHeight);
	}

	@Override
	protected void sizeChanged() {
		super.sizeChanged();
		if (label != null)
			label.a(az, aA);
	}
}
