// Stand-in for libGDX's scene2d LabelStyle (the engine is absent): the font and colour of a Label.
package c.a.a;

import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.e;

public class aj {
	public e font;
	public b_2 fontColor;

	public aj(e font, b_2 fontColor) {
		this.font = font;
		this.fontColor = fontColor;
	}
}
