/*
 * Help button whose tap asks the game table's gameTableAlt page to show later; it does not touch
 * the bet state.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class HelpButton extends ToggleButton {
    final TaiXiuScreen screen;

    HelpButton(TaiXiuScreen screen, String name) {
        super(name);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
            this.screen.game.table.gameTableAlt.showLater();
    }
}
