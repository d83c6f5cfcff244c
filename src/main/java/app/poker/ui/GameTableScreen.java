package app.poker.ui;

import app.game.MainGame;
import app.ui.popup.BasePopup;
import c.a.a.cn;

public final class GameTableScreen extends BasePopup {

    public GameTableScreen(cn stage, MainGame game) {
        super(stage, game);
    }

    /**
     * The content is a TaiXiuScreen built from parentScreen and this popup.
     */
    @Override
    public final void buildContent() {
        this.content = new TaiXiuScreen(parentScreen, this);
    }
}
