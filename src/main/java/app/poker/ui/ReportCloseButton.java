/*
 * Close control for ReportPanel: a tap calls hideLater on the BasePopup listener that was passed
 * to the panel.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class ReportCloseButton extends ToggleButton {
    final ReportPanel reportPanel;

    ReportCloseButton(ReportPanel panel, String label) {
        super(label);
        this.reportPanel = panel;
    }

    @Override
    public final void onTap() {
        this.reportPanel.listener.hideLater();
    }
}
