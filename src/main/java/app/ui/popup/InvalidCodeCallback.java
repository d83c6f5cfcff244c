/*
 * Callback that SubmitCardButton passes with the invalid code message; execute has no body.
 */
package app.ui.popup;

import client.app.common.Callback;

final class InvalidCodeCallback implements Callback {
    final SubmitCardButton dialog;

    InvalidCodeCallback(SubmitCardButton dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
    }
}
