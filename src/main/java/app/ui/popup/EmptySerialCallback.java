/*
 * Callback that SubmitCardButton passes with the empty-serial message; execute has no body.
 */
package app.ui.popup;

import client.app.common.Callback;

final class EmptySerialCallback implements Callback {
    final SubmitCardButton dialog;

    EmptySerialCallback(SubmitCardButton dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
    }
}
