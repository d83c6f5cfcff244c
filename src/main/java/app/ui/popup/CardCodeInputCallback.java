/*
 * Callback that CardCodeFieldListener passes to show; execute has no body, so running it changes
 * nothing.
 */
package app.ui.popup;

import client.app.common.Callback;

final class CardCodeInputCallback implements Callback {
    final CardCodeFieldListener listener;

    CardCodeInputCallback(CardCodeFieldListener listener) {
        this.listener = listener;
    }

    @Override
    public final void execute() {
    }
}
