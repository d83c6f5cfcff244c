// Stand-in for libGDX's scene2d Value (the engine is absent): a size for a table's padding; b is zero.
package c.a.a;

import ui.scene.core.UiElement;

public abstract class l {
	/** zero. */
	public static final l b = new cg(0);

	/** get(context). */
	public abstract float a(UiElement context);
}
