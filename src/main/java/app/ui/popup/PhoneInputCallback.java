/*
 * Callback that PhoneFieldListener passes to show; execute has no body, so running it changes
 * nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class PhoneInputCallback implements Callback {
    final PhoneFieldListener listener;

    PhoneInputCallback(PhoneFieldListener listener) {
        this.listener = listener;
    }

    @Override
    public final void execute() {
    }
}
