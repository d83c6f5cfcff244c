// Stand-in for libGDX's scene2d Label under a readable name (the engine is absent): a thin subclass of c.a.a.ai.
package engine.scene.actor;

public class Label extends c.a.a.ai {
	public Label(CharSequence text, c.a.a.aj style) {
		super(text, style);
	}
}
