// Stand-in for libGDX's LabelStyle (the engine is absent), under the name app.ui.scene.LabelStyle: c.a.a.aj.
package app.ui.scene;

public class LabelStyle extends c.a.a.aj {
	public LabelStyle(com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 fontColor) {
		super(font, fontColor);
	}
}
