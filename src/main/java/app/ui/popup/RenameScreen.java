/*
 * Rename dialog that shows the wallet's current display name and a field for a new one.
 * validateName is the pure check that RenameSubmitButton uses to choose an error message or send
 * the name. show calls the base show, then refreshes the current name and clears the field.
 * Clicking the field binds it to the table's input helper through NewNameClickListener.
 */
package app.ui.popup;

import app.game.MainGame;
import app.chat.ui.ToggleButton;
import app.assets.Assets;
import app.game.table.GameState;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.graphics.b_2;
import gui.scene.widget.Image;
import gui.scene.widget.Label;
import gui.scene.widget.TextField;

public final class RenameScreen extends AnimatedDialog {
	
	private Label currentNameLabel;
	private Label currentNameValue;
	private Label newNameLabel;
	TextField nameField;
	private ToggleButton renameButton;
	private ToggleButton cancelButton;

	public RenameScreen(MainGame game, BasePopup listener) {
		super(game, listener);
	}
	
	/**
	 * Returns a value, indicating whether the input name is valid.
	 * @param name The name to verify.
	 * @return Returns <code>1</code> if the string is valid, <code>-1</code> if it contains
	 * <code>special</code> characters, <code>-3</code> if it is of incorrect length, and
	 * <code>-4</code> if it repeats a single character or is a run of ascending digits
	 * starting with <code>0</code> or <code>1</code>.
	 */
	static int validateName(String name) {
		// Length is checked first, so "a!" returns -3, not -1. Valid lengths are 4 to 20
		// inclusive.
		if (  name.length() > 20 || 
				name.length() < 4 ) 
			return -3;
			
		// Only ASCII letters and digits pass. Accented letters, spaces and underscores all return
		// -1.
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (  ('0' <= c && c <= '9') || // digits
					('A' <= c && c <= 'Z') || // uppercase
						('a' <= c && c <= 'z') ) // lowercase
				continue;
			return -1;
		}
										 
		boolean equal = true;
		// Compares each neighbouring pair. "aaaa" keeps equal true and returns -4, while "aaab"
		// breaks out at the last pair.
		for(int i = 0; i < name.length() - 1; i++) {
			if( name.charAt(i) != name.charAt(i + 1) ) {
				equal = false;
				break;
			}
		}
						
		if(equal) return -4;		
						
		boolean number = false;
						
		// Only names starting with 0 or 1 go through the digit run test. "2345" skips it and
		// returns 1.
		if( name.charAt(0) == '0' || name.charAt(0) == '1' ) {
			for(int i = 0; i < name.length() - 1; i++) {
				char c = name.charAt(i);
				char next = name.charAt(i + 1);
				// Each character must be a digit exactly one below the next. "0124" fails at '2'
				// against '4' and returns 1, because number is still false inside the loop.
				if(  c < '0' || c > '9' || 
						next < '0' || next > '9' ||
						Integer.parseInt(String.valueOf(c)) != 
						Integer.parseInt(String.valueOf(next)) - 1 ) {
					return number ? -4 : 1;
				}
			}
			// Reached only when every pair ascends by one, as in "0123" or "1234", which then
			// return -4. "1a2b" fails at the first pair and returns 1.
			number = true;
		}
	  return number ? -4 : 1;
	}

	@Override
	public final void init() {
		Image background = new Image(Assets.getInstance().background);
		addActor(background);
		setSize(background.width, background.height);
		setOrigin(width / 2, height / 2);
		Label titleLabel = new Label("ĐỔI TÊN", Assets.getInstance().headerFont);
		titleLabel.setSize(width, 45);
		titleLabel.touchable = a_2.b;
		titleLabel.setPosition(background.x, background.y + background.height - 43);
		titleLabel.setAlignment(1, 1);
		addActor(titleLabel);
		
		currentNameLabel = new Label("Tên hiện tại: ", Assets.getInstance().valueFont);
		currentNameLabel.setColor(b_2.c);
		currentNameLabel.setPosition(background.x + 60, 180);
		addActor(currentNameLabel);
		
		currentNameValue = new Label("", Assets.getInstance().valueFont);
		currentNameValue.setColor(b_2.c);
		// getX(16) is the caption's right edge. The value is drawn 10 to its right and centred on
		// the caption's height.
		currentNameValue.setPosition(currentNameLabel.getX(16) + 10, 
				currentNameLabel.y + currentNameLabel.height / 2 - currentNameValue.height / 2);
		addActor(currentNameValue);
		
		newNameLabel = new Label("Tên mới:", Assets.getInstance().valueFont);
		newNameLabel.setColor(b_2.c);
		addActor(newNameLabel);
		
		nameField = new TextField("", Assets.getInstance().fieldStyle);
		nameField.setSize(250, 45);
		// Aligned with the value label's x, with its top 40 below that label.
		nameField.setPosition(currentNameValue.x, currentNameValue.y - 40 - nameField.height);
		// Vertically centred on the field and left-aligned with the "current name" caption.
		newNameLabel.setPosition(currentNameLabel.x, 
				nameField.getY(1) - newNameLabel.height / 2);
		
		nameField.addListener(new NewNameClickListener(this));
		addActor(nameField);

		renameButton = new RenameSubmitButton(this, "ĐỔI TÊN", Assets.getInstance().atlas.a("btngame2"), 
				Assets.getInstance().buttonStyle, b_2.c);
		addActor(renameButton);

		cancelButton = new RenameCancelButton(this, "HỦY", Assets.getInstance().atlas.a("btngame1"), 
				Assets.getInstance().buttonStyle, b_2.c);
		addActor(cancelButton);
		// The cancel button ends 20 left of the centre, and the rename button starts 18 after it,
		// so the pair sits roughly centred.
		cancelButton.setPosition(background.getX(1) - cancelButton.width - 20, 15);
		renameButton.setPosition(cancelButton.x + cancelButton.width + 18, cancelButton.y);

	}
	
	@Override
	public final void show() {
		// The name is read from the wallet on every show, so it reflects the current state and not
		// the value at init.
		super.show();
		currentNameValue.setText(GameState.getInstance().wallet.displayName);
		nameField.setText("");
	}
}
