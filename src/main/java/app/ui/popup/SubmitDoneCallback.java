/*
 * Callback that SubmitCardButton passes with the processing message; execute has no body.
 */
package app.ui.popup;

import client.app.common.Callback;

final class SubmitDoneCallback implements Callback {
    final SubmitCardButton dialog;

    SubmitDoneCallback(SubmitCardButton dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
    }
}
