// Stand-in for libGDX's WindowStyle (the engine is absent), under the misleading name engine.scene.ui.Screen: c.a.a.cn.
package engine.scene.ui;

public class Screen extends c.a.a.cn {
	public Screen(com.badlogic.gdx.graphics.g2d.e titleFont, com.badlogic.gdx.graphics.b_2 titleFontColor) {
		super(titleFont, titleFontColor);
	}
}
