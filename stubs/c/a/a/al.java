// Stand-in for libGDX's scene2d TextField (the engine is absent): text, cursor, password mode, disabled flag and message text; takes the stage's keyboard focus when touched and takes typed keys.
package c.a.a;

public class al extends engine.scene.ui.Widget {
	public String text = "";
	public engine.scene.ui.TextFieldStyle style;
	public int cursor;
	/** passwordMode. */
	public boolean t;
	public boolean disabled;
	/** messageText (shown while empty), written under three names. */
	public String k, messageText, hint;
	/** The field that gets the focus next, under both names. */
	public al B, nextField;
	/** The text as shown: bullets in password mode. */
	public String displayText = "";

	public al(String text, engine.scene.ui.TextFieldStyle style) {
		this.style = style;
		a(text);
		a(getPrefWidth(), getPrefHeight());
		a(new o() {
			@Override
			public boolean b(ae e, float x, float y, int pointer, int button) {
				if (disabled)
					return false;
				focus();
				return super.b(e, x, y, pointer, button);
			}
		});
	}

	/** As libGDX: 150 wide, one line of the font high. */
	@Override
	public float getPrefWidth() {
		return 150;
	}

	@Override
	public float getPrefHeight() {
		return style == null || style.font == null ? 0 : style.font.lineHeight();
	}

	/** getText. */
	public String s() {
		return text;
	}

	public String getText() {
		return s();
	}

	/** setText. */
	public void a(String newText) {
		text = newText == null ? "" : newText;
		cursor = text.length();
		w();
	}

	public void setText(String newText) {
		a(newText);
	}

	/** setPasswordMode. */
	public void d(boolean on) {
		t = on;
		w();
	}

	public void setPasswordMode(boolean on) {
		d(on);
	}

	/** setDisabled. */
	public void c(boolean on) {
		disabled = on;
	}

	public void setDisabled(boolean on) {
		c(on);
	}

	/** setCursorPosition. */
	public void b(int position) {
		cursor = Math.max(0, Math.min(position, text.length()));
	}

	public void setCursorPosition(int position) {
		b(position);
	}

	public int getCursorPosition() {
		return cursor;
	}

	/** updateDisplayText. */
	public void w() {
		displayText = t ? text.replaceAll(".", "\u2022") : text;
	}

	public void refreshDisplay() {
		w();
	}

	/** Takes the stage's keyboard focus. */
	public void focus() {
		bm stage = getStage();
		if (stage != null)
			stage.keyboardFocus = this;
	}

	/** A typed key: backspace deletes before the cursor, other printable characters go in at it. */
	public boolean keyTyped(char c) {
		if (disabled)
			return false;
		if (c == '\b') {
			if (cursor > 0) {
				text = text.substring(0, cursor - 1) + text.substring(cursor);
				cursor--;
			}
		} else if (c >= ' ') {
			text = text.substring(0, cursor) + c + text.substring(cursor);
			cursor++;
		} else
			return false;
		w();
		return true;
	}
}
