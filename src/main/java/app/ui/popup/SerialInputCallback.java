/*
 * Callback that SerialFieldListener passes to show; execute has no body, so running it changes
 * nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class SerialInputCallback implements Callback {
    final SerialFieldListener listener;

    SerialInputCallback(SerialFieldListener listener) {
        this.listener = listener;
    }

    @Override
    public final void execute() {
    }
}
