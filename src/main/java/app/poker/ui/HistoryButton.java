/*
 * History button, built from an atlas region and an empty name, whose tap asks the game table's
 * historyPage to show later.
 */
package app.poker.ui;

import app.chat.ui.ToggleButton;

final class HistoryButton extends ToggleButton {
    final TaiXiuScreen screen;

    HistoryButton(TaiXiuScreen screen, String name, com.badlogic.gdx.graphics.g2d.aj region) {
        super(name, region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
            this.screen.game.table.historyPage.showLater();
    }
}
