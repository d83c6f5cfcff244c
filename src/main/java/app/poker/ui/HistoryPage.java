/*
 * Popup that builds a HistoryPanel as its content and passes itself as the panel's listener, so
 * the panel's close button hides this page.
 */
package app.poker.ui;

import app.game.MainGame;
import app.ui.popup.BasePopup;
import engine.scene.ui.Screen;

public final class HistoryPage extends BasePopup {
    public HistoryPage(Screen screen, MainGame game) {
        super(screen, game);
    }

    /**
     * Works only after buildContent has set content to a HistoryPanel; it removes the rows and
     * adds none.
     */
    public final void reloadHistory() {
        ((HistoryPanel) this.content).scrollContent.clearChildren();
    }

    @Override
    public final void buildContent() {
        this.content = new HistoryPanel(this.parentScreen, this);
    }
}
