/*
 * Callback that SubmitCardButton passes with the invalid card type message; execute has no body.
 */
package app.ui.popup;

import client.app.common.Callback;

final class InvalidCardTypeCallback implements Callback {
    final SubmitCardButton dialog;

    InvalidCardTypeCallback(SubmitCardButton dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
    }
}
