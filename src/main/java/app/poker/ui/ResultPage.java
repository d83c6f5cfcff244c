/*
 * Popup whose content is a ReportPanel, created with this page as its listener so the panel's
 * close button hides the page.
 */
package app.poker.ui;

import app.game.MainGame;
import app.ui.popup.BasePopup;
import engine.scene.ui.Screen;

public final class ResultPage extends BasePopup {
    public ResultPage(Screen screen, MainGame game) {
        super(screen, game);
    }

    @Override
    public final void buildContent() {
        this.content = new ReportPanel(this.parentScreen, this);
    }
}
