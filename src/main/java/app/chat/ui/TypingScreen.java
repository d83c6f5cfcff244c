package app.chat.ui;

import app.assets.Assets;
import app.game.MainGame;
import c.a.a.ac;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.al;
import c.a.a.b_2;
import client.app.common.Callback;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import engine.scene.ui.TextButton;
import engine.scene.ui.TextButtonStyle;
import engine.scene.ui.TextField;
import java.util.ArrayList;
import ui.scene.core.UiElement;

/**
 * The on-screen keyboard (GameScreen.soundPlayer), shown on the overlay stage. It types into the
 * target field of another screen (inputField) and echoes it in its own field (parent) above the
 * keys. Callers run reset(), attach(field, password, hint), then show(action, lift, group,
 * callback). With lift, the group moves up so that the field sits on the keyboard's top edge.
 */
public final class TypingScreen extends ac {
	/** Letter rows of 10, 9 and 7 keys; each symbol page has the same rows. */
	private static final String LETTERS = "qwertyuiopasdfghjklzxcvbnm";
	private static final String[] SYMBOLS = {"1234567890-/:;()$&@.,?!'\"+", "[]{}#%^*=<_\\|~>`:;@.,?!'\"-"};
	private static final float KEY_W = 86, KEY_H = 56, STEP = 94;

	/** A key: a button whose label is d; a(text) relabels it. */
	static final class Key extends TextButton {
		final ai d = label;

		Key(String text, TextButtonStyle style, float w, float h) {
			super(text, style);
			a(w, h);
		}

		void a(String text) {
			d.a(text);
		}
	}

	final MainGame game;
	/** The keyboard's own field, which shows what is typed into the target. */
	al parent;
	/** The target field. */
	al inputField;
	Key keyPreview, actionButton, modeLabel, symbolModeLabel;
	Key[] letterKeys = new Key[26];
	/** Page one (mode 1) is 0..25, page two (mode 2) is 26..51. */
	Key[] symbolKeys = new Key[52];
	/** True while the delete key is held: act deletes, then repeats. */
	boolean pressed;
	private float deleteTime, deleteWait;
	/** 0 letters, 1 and 2 symbol pages. */
	int mode;
	boolean shifted;
	/** The group that holds the target (null when none), and where it stood; with lift it moves. */
	ac keyboardGroup;
	private ac fieldGroup;
	float groupStartX, groupStartY;
	float keyboardTop = 310, duration = 0.2f;
	/** MainGame.loaded as it was before the keyboard opened; restored when it closes. */
	boolean screenGroup;
	/** True while the keyboard is open. */
	public boolean busy;
	private Callback callback;

	public TypingScreen(MainGame game) {
		this.game = game;
		Assets assets = Assets.getInstance();
		a(960, keyboardTop);
		ad background = new ad(new com.badlogic.gdx.f.a.b.h(assets.keyboardAtlas.a("background")));
		background.a(960, keyboardTop);
		b(background);
		TextButtonStyle style = new TextButtonStyle();
		style.font = assets.font;
		style.fontColor = style.downFontColor = com.badlogic.gdx.graphics.b_2.b;
		style.up = new NinePatchDrawable(new NinePatch(assets.keyboardAtlas.a("default_btn_keyboard_key_normal"), 5, 5, 5, 5));
		style.down = new NinePatchDrawable(new NinePatch(assets.keyboardAtlas.a("default_btn_keyboard_key_pressed"), 5, 5, 5, 5));
		for (int i = 0; i < 78; i++) {
			int k = i % 26, row = k < 10 ? 0 : k < 19 ? 1 : 2;
			float x = row == 0 ? 10 + k * STEP : row == 1 ? 57 + (k - 10) * STEP : 151 + (k - 19) * STEP, y = 192 - row * 62;
			String text = String.valueOf(i < 26 ? LETTERS.charAt(k) : SYMBOLS[i / 52].charAt(k));
			Key key = addKey(text, style, x, y, KEY_W);
			if (i < 26) {
				letterKeys[i] = key;
				key.a(new ItemTextListener(this, i, x, y, text));
			} else {
				symbolKeys[i - 26] = key;
				key.a(new ItemTextClickListener(this, i - 26, x, y, text));
			}
		}
		symbolModeLabel = addKey("", style, 10, 68, 133);
		symbolModeLabel.a(new ShiftToggleListener(this));
		Key delete = addKey("", style, 809, 68, 133);
		addIcon(delete, "default_icon_delete");
		delete.a(new PressStateListener(this));
		modeLabel = addKey("123", style, 10, 6, 133);
		modeLabel.a(new SymbolToggleListener(this));
		addKey("", style, 151, 6, 603).a(new SpaceKeyListener(this));
		Key enter = addKey("", style, 762, 6, 180);
		addIcon(enter, "default_icon_arrow_down");
		enter.a(new ResetListener(this));
		parent = new TextField("", assets.textFieldStyle);
		parent.a(560, 50);
		parent.b(10, 254);
		parent.c(true);
		b(parent);
		addKey("Clear", style, 578, 254, 110).a(new ClearTextListener(this));
		actionButton = addKey("Done", style, 696, 254, 150);
		actionButton.a(new SubmitKeyListener(this));
		addKey("X", style, 854, 254, 88).a(new ChatCloseListener(this));
		keyPreview = addKey("", style, 0, 0, KEY_W + 10);
		keyPreview.au = com.badlogic.gdx.f.a.a_2.b;
		keyPreview.a_(false);
		reset();
	}

	private Key addKey(String text, TextButtonStyle style, float x, float y, float w) {
		Key key = new Key(text, style, w, KEY_H);
		key.b(x, y);
		b(key);
		return key;
	}

	private static void addIcon(Key key, String region) {
		ad icon = new ad(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().keyboardAtlas.a(region)));
		icon.au = com.badlogic.gdx.f.a.a_2.b;
		icon.a(key.az / 2, key.aA / 2, 1);
		key.b(icon);
	}

	/** Forgets the target and the callback and goes back to lower-case letters. */
	public void reset() {
		if (inputField != null)
			inputField.c(false);
		inputField = null;
		callback = null;
		parent.a("");
		mode = 0;
		shifted = false;
		showLetters();
		setUpperCase(false);
		modeLabel.a("123");
	}

	/** Makes field the target: it is disabled while the keyboard types into it. */
	public void attach(al field, boolean password, String hint) {
		inputField = field;
		field.c(true);
		parent.d(password);
		parent.k = parent.messageText = parent.hint = hint;
		update();
	}

	/**
	 * Opens the keyboard with the action key labelled action ("Done" when empty). group holds the
	 * target field: Next walks its fields, and with lift it moves up until the field is above the
	 * keys. callback runs on submit.
	 */
	public void show(String action, boolean lift, ac group, Callback callback) {
		this.callback = callback;
		actionButton.a(action.length() == 0 ? "Done" : action);
		if (!busy) {
			screenGroup = MainGame.loaded;
			keyboardGroup = null;
		}
		fieldGroup = group;
		if (keyboardGroup == null && group != null) {
			keyboardGroup = group;
			groupStartX = group.ax;
			groupStartY = group.ay;
		}
		if (lift && inputField != null)
			animateGroup(keyboardGroup, groupStartX, keyboardTop - inputField.ay, duration);
		MainGame.loaded = true;
		busy = true;
		game.table.overlayStage.a(this);
		m();
		a_(true);
		b(0, -keyboardTop);
		a(b_2.a(0, 0, duration, null));
	}

	/** Closes the keyboard: the lifted group goes back and SlideInTask slides the keys out. */
	public void hide() {
		if (busy) {
			busy = false;
			animateGroup(keyboardGroup, groupStartX, groupStartY, duration);
			keyboardGroup = null;
			new SlideInTask(this).run();
		}
	}

	/** Closes the keyboard, then runs the caller's callback. */
	void submit() {
		Callback done = callback;
		hide();
		if (done != null)
			done.execute();
	}

	/** Shows the target's text and cursor in the keyboard's own field. */
	void update() {
		if (inputField != null) {
			parent.a(inputField.s());
			parent.b(inputField.cursor);
		}
	}

	void onHide() {
		keyPreview.a_(false);
		pressed = false;
	}

	void finish() {
		l();
		if (inputField != null)
			inputField.c(false);
	}

	/** Types text at the target's cursor. */
	void appendText(String text) {
		if (inputField != null) {
			String old = inputField.s();
			int at = inputField.cursor;
			inputField.a(old.substring(0, at) + text + old.substring(at));
			inputField.b(at + text.length());
			update();
		}
	}

	/** The field after the target in the group, or null. */
	al nextField() {
		ArrayList<al> fields = new ArrayList<al>();
		collectFields(fieldGroup, fields);
		int i = fields.indexOf(inputField);
		return i >= 0 && i + 1 < fields.size() ? fields.get(i + 1) : null;
	}

	private static void collectFields(ac group, ArrayList<al> fields) {
		if (group != null)
			for (UiElement child : group.children)
				if (child instanceof al && child.av)
					fields.add((al) child);
				else if (child instanceof ac)
					collectFields((ac) child, fields);
	}

	void setUpperCase(boolean upper) {
		for (int i = 0; i < 26; i++) {
			String letter = String.valueOf(LETTERS.charAt(i));
			letterKeys[i].a(upper ? letter.toUpperCase() : letter);
		}
	}

	void showLetters() {
		showKeys(-1);
		symbolModeLabel.a("Shift");
	}

	/** Shows symbol page one or two and labels the shift key with the other page. */
	void showSymbols(boolean pageOne) {
		showKeys(pageOne ? 0 : 1);
		symbolModeLabel.a(pageOne ? "#+=" : "123");
	}

	private void showKeys(int page) {
		for (int i = 0; i < 52; i++) {
			if (i < 26)
				letterKeys[i].a_(page < 0);
			symbolKeys[i].a_(i / 26 == page);
		}
	}

	static void animateGroup(c.a.a.c_2 group, float x, float y, float duration) {
		if (group != null)
			group.a(b_2.a(x, y, duration, null));
	}

	/** Deletes before the cursor while the delete key is held: once, then after 0.4 s every 0.05 s. */
	@Override
	public void a(float delta) {
		super.a(delta);
		if (!pressed) {
			deleteTime = 0;
			deleteWait = 0.4f;
		} else if ((deleteTime -= delta) <= 0 && inputField != null) {
			deleteTime = deleteWait;
			deleteWait = 0.05f;
			int at = inputField.cursor;
			if (at > 0) {
				String old = inputField.s();
				inputField.a(old.substring(0, at - 1) + old.substring(at));
				inputField.b(at - 1);
				update();
			}
		}
	}
}
