// Stand-in for libGDX's scene2d TextField under a readable name (the engine is absent): a thin subclass of c.a.a.al.
package gui.scene.widget;

public class TextField extends c.a.a.al {
	public TextField(String text, engine.scene.ui.TextFieldStyle style) {
		super(text, style);
	}
}
