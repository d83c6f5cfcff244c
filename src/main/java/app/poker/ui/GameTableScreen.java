package app.poker.ui;

import app.game.MainGame;
import app.ui.popup.BasePopup;
import engine.scene.ui.Stage;

public final class GameTableScreen extends BasePopup {

    public GameTableScreen(Stage stage, MainGame game) {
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
