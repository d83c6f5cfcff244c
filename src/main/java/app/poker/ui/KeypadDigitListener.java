package app.poker.ui;

import app.game.table.GameState;
import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class KeypadDigitListener extends InputListener {

    final KeypadDialog dialog;
    final TaiXiuScreen screen;
    final int digitIndex;

    KeypadDigitListener(KeypadDialog dialog, TaiXiuScreen screen, int digitIndex) {
        this.dialog = dialog;
        this.screen = screen;
        this.digitIndex = digitIndex;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        final KeypadDialog keypad = dialog;
        // At most 18 digits, so the amount always parses as a long when betting.
        if (keypad.inputField.getText().length() >= 18) return super.touchDown(event, x, y, pointer, button);
        // The digit comes from the button's label text, so relabelling a button changes what it
        // types.
        final String digitText = (dialog.digitButtons[digitIndex]).label.text.toString();
        // A lone "0" is the placeholder the delete key leaves behind. It is removed first, so with
        // the cursor at its end, pressing 5 gives "5", not "05".
        System.out.println(
                (new StringBuilder()).append("txtInput.getText().toString(): ").append((keypad.inputField).getText().toString()).toString());
        if ((keypad.inputField).getText().toString().equals("0")) {
            (keypad).deleteLastChar();
        }
        // Inserts at the cursor and advances it by one. For example, "12" with the cursor at 1
        // plus a 9 gives "192" with the cursor at 2.
        final int cursorPos = (keypad.inputField).getCursorPosition();
        (keypad.inputField).setText(((keypad.inputField).getText().toString().substring(0, cursorPos) + digitText +
                (keypad.inputField).getText().toString().substring((keypad.inputField).getCursorPosition(), (keypad.inputField).getText().length())));
        (keypad.inputField).setCursorPosition(cursorPos + 1);
        GameState.getInstance().updateMainPanel();
        return super.touchDown(event, x, y, pointer, button);
    }
}
