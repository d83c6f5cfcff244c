// Stand-in for libGDX's BitmapFont (the engine is absent): the font file must exist; text is measured with the TrueType font shipped under its name, drawn nowhere.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.InputStream;

public class e {
	static {
		System.setProperty("java.awt.headless", "true");
	}

	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
	private final aj region = new aj(new s(1, 1));
	/** Pixel size: the number in the file name (tahoma22.fnt), else 20. */
	public final float size;
	private Font font;

	public e(com.badlogic.gdx.c.a_2 file) {
		if (!file.d())
			throw new GdxRuntimeException("File not found: " + file.path());
		String digits = file.path().replaceAll(".*?(\\d*)\\D*$", "$1");
		size = digits.isEmpty() || Integer.parseInt(digits) < 8 ? 20 : Integer.parseInt(digits);
		try (InputStream in = file.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size);
		} catch (Exception notTrueType) {
			font = null;
		}
	}

	/** getRegion. */
	public aj a() {
		return region;
	}

	/** draw(batch, text, x, y): draws nothing. */
	public void a(d batch, String text, float x, float y) {
	}

	/** The width of the widest line of text. */
	public float textWidth(String text) {
		float width = 0;
		for (String line : text.split("\n", -1))
			width = Math.max(width, font != null ? (float) font.getStringBounds(line, FRC).getWidth() : line.length() * size * 0.55f);
		return width;
	}

	public float lineHeight() {
		return font != null ? (float) font.getLineMetrics("Ag", FRC).getHeight() : size * 1.2f;
	}
}
