// Stand-in for libGDX's TextButtonStyle (the engine is absent), under the name engine.scene.ui.TextButtonStyle: the backgrounds, font and colours of a TextButton.
package engine.scene.ui;

import com.badlogic.gdx.f.a.b.c_2;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.e;

public class TextButtonStyle {
	public c_2 up, down;
	public e font;
	public b_2 fontColor, downFontColor;
}
