// Stand-in for libGDX's WindowStyle (the engine is absent), under the misleading name engine.ui.UiStage: c.a.a.cn, below engine.scene.ui.Screen, so that one style goes to popups taking either name.
package engine.ui;

public class UiStage extends engine.scene.ui.Screen {
	public UiStage(com.badlogic.gdx.graphics.g2d.e titleFont, com.badlogic.gdx.graphics.b_2 titleFontColor) {
		super(titleFont, titleFontColor);
	}
}
