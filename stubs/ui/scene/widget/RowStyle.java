// Stand-in for libGDX's TextButtonStyle (the engine is absent), under the name ui.scene.widget.RowStyle: the code keeps the font in background.
package ui.scene.widget;

public class RowStyle extends engine.scene.ui.TextButtonStyle {
	public com.badlogic.gdx.graphics.g2d.e background;
}
