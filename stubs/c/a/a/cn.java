// Stand-in for libGDX's scene2d WindowStyle (the engine is absent): the title font and colour of a Window.
package c.a.a;

import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.e;

public class cn {
	public e titleFont;
	public b_2 titleFontColor;

	public cn(e titleFont, b_2 titleFontColor) {
		this.titleFont = titleFont;
		this.titleFontColor = titleFontColor;
	}
}
