package app.poker.ui;

import app.game.table.GameState;
import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class KeypadDeleteListener extends InputListener {

    final KeypadDialog dialog;
    final TaiXiuScreen screen;

    KeypadDeleteListener(KeypadDialog dialog, TaiXiuScreen screen) {
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        KeypadDeleteListener originalListener =
                this;
        // Clearing the flag on release makes later deleteLastChar calls from digit entry leave the
        // field empty instead of refilling it with "0".
        originalListener.dialog.deleting = false;
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameState.getInstance().updateSidePanel();
        final KeypadDialog keypad = dialog;
        // Set before deleting, so emptying the field refills it with "0".
        keypad.deleting = true;
        keypad.deleteLastChar();
        return super.touchDown(event, x, y, pointer, button);
    }
}
