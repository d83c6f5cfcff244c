package app.poker.ui;

import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class KeypadDoneListener extends InputListener {

    final KeypadDialog dialog;
    final TaiXiuScreen screen;

    KeypadDoneListener(KeypadDialog dialog, TaiXiuScreen screen) {
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Hides the dialog, then copies the field text as it is into the screen's betAmountLabel,
        // and its value into betTotal, so that the next chip tap adds to the typed amount.
        dialog.setVisible(false);
        (dialog.screen.betAmountLabel).setText(dialog.inputField.getText().toString());
        dialog.screen.betTotal = Long.parseLong(dialog.inputField.getText().toString());
        return super.touchDown(event, x, y, pointer, button);
    }
}
