/*
 * Close control for HistoryPanel: a tap calls hideLater on the panel's listener, the BasePopup
 * passed to the panel's constructor.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class HistoryCloseButton extends ToggleButton {
    final HistoryPanel historyPage;

    HistoryCloseButton(HistoryPanel panel, String label) {
        super(label);
        this.historyPage = panel;
    }

    @Override
    public final void onTap() {
        this.historyPage.listener.hideLater();
    }
}
