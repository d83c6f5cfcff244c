package app.poker.ui;

import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

/**
 * Hides the keypad and copies nothing. Only the Done key commits the typed text.
 */
final class KeypadHideListener extends InputListener {

    final KeypadDialog dialog;
    final TaiXiuScreen screen;

    KeypadHideListener(KeypadDialog dialog, TaiXiuScreen screen) {
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        dialog.setVisible(false);
        return super.touchDown(event, x, y, pointer, button);
    }
}
