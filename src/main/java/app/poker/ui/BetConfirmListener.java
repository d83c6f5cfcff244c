package app.poker.ui;

import c.a.a.ae;
import c.a.a.o;

/**
 * Listener on the bet amount background. super.a runs first so the base tap handling is kept.
 */
final class BetConfirmListener extends o {
    final TaiXiuScreen screen;

    BetConfirmListener(TaiXiuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        // Open the keypad prefilled with the current bet, cursor at the end
        KeypadDialog dialog = screen.betInputDialog;
        dialog.inputField.a(dialog.screen.betAmountLabel.c.toString());
        dialog.inputField.b(dialog.inputField.s().length());
        dialog.a_(true);
    }
}
