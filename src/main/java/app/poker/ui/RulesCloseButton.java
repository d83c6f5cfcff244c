/*
 * Close control for RulesPage: a tap calls hideLater on the BasePopup listener passed to that
 * page.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class RulesCloseButton extends ToggleButton {
    final RulesPage rulesPage;

    RulesCloseButton(RulesPage page, String label) {
        super(label);
        this.rulesPage = page;
    }

    @Override
    public final void onTap() {
        this.rulesPage.listener.hideLater();
    }
}
