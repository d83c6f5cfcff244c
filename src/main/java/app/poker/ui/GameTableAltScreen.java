package app.poker.ui;

import app.game.MainGame;
import app.ui.popup.BasePopup;
import c.a.a.cn;

public final class GameTableAltScreen extends BasePopup {

    public GameTableAltScreen(cn stage, MainGame game) {
        super(stage, game);
    }

    /**
     * Same popup shell as GameTableScreen, but its content is a RulesPage.
     */
    @Override
    public final void buildContent() {
        this.content = new RulesPage(parentScreen, this);
    }
}
