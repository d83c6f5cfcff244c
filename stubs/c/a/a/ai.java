// Stand-in for libGDX's scene2d Label (the engine is absent): text measured with the style's font, wrapped at the width when wrap is on, drawn nowhere.
package c.a.a;

import com.badlogic.gdx.graphics.g2d.e;
import java.util.ArrayList;

public class ai extends engine.scene.ui.Widget {
	/** text (one StringBuilder under both names). */
	public final StringBuilder c = new StringBuilder(), text = c;
	/** The text's bounds after layout: b.b is the width. */
	public final TextBounds b = new TextBounds();
	public aj style;
	public boolean wrap;
	public int labelAlign = 8, lineAlign = 8;
	public float fontScaleX = 1, fontScaleY = 1;

	public static class TextBounds {
		/** width, height (c is height too). */
		public float b, height, c;
	}

	public ai(CharSequence text, aj style) {
		this.style = style;
		if (style != null && style.fontColor != null)
			a(style.fontColor);
		a(text);
		a(getPrefWidth(), getPrefHeight());
	}

	/** setText. */
	public void a(CharSequence newText) {
		c.setLength(0);
		c.append(newText == null ? "" : newText);
		g();
	}

	public void setText(CharSequence newText) {
		a(newText);
	}

	/** setAlignment(labelAlign, lineAlign). */
	public void a(int labelAlign, int lineAlign) {
		this.labelAlign = labelAlign;
		this.lineAlign = lineAlign;
	}

	public void setAlignment(int labelAlign, int lineAlign) {
		a(labelAlign, lineAlign);
	}

	/** setWrap. */
	public void b(boolean wrap) {
		this.wrap = wrap;
		g();
	}

	public void setWrap(boolean wrap) {
		b(wrap);
	}

	public void setFontScale(float scale) {
		fontScaleX = fontScaleY = scale;
		g();
	}

	/** The lines shown: the text's own lines, each broken at spaces to fit the width when wrap is on. */
	public ArrayList<String> lines() {
		ArrayList<String> lines = new ArrayList<String>();
		for (String line : c.toString().split("\n", -1)) {
			while (wrap && az > 0 && line.contains(" ") && width(line) > az) {
				int cut = line.lastIndexOf(' ');
				while (cut > 0 && width(line.substring(0, cut)) > az)
					cut = line.lastIndexOf(' ', cut - 1);
				if (cut <= 0)
					break;
				lines.add(line.substring(0, cut));
				line = line.substring(cut + 1);
			}
			lines.add(line);
		}
		return lines;
	}

	float width(String s) {
		e font = style == null ? null : style.font;
		return font == null ? 0 : font.textWidth(s) * fontScaleX;
	}

	/** layout: measures the text into b. */
	public void g() {
		float w = 0;
		ArrayList<String> lines = lines();
		for (String line : lines)
			w = Math.max(w, width(line));
		b.b = w;
		b.height = b.c = style == null || style.font == null ? 0 : lines.size() * style.font.lineHeight() * fontScaleY;
	}

	/** getPrefHeight. */
	public float f() {
		return getPrefHeight();
	}

	@Override
	public float getPrefWidth() {
		if (wrap)
			return 0;
		g();
		return b.b;
	}

	@Override
	public float getPrefHeight() {
		g();
		return b.height;
	}

	@Override
	protected void sizeChanged() {
		g();
	}
}
