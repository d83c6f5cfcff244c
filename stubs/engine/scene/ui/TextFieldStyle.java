// Stand-in for libGDX's TextFieldStyle (the engine is absent), under the name engine.scene.ui.TextFieldStyle: the font, colour, cursor, selection and background of a TextField.
package engine.scene.ui;

import com.badlogic.gdx.f.a.b.c_2;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.e;

public class TextFieldStyle {
	public e font;
	public b_2 fontColor;
	public c_2 cursor, selection, background;

	public TextFieldStyle(e font, b_2 fontColor, c_2 cursor, c_2 selection, c_2 background) {
		this.font = font;
		this.fontColor = fontColor;
		this.cursor = cursor;
		this.selection = selection;
		this.background = background;
	}
}
