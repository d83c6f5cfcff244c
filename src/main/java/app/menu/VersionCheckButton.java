/*
 * Login-screen button that compares the app version with GameState.minBet; an older version gets a
 * reward-panel update prompt whose confirm runs UpdateDialogCallback, otherwise the side panel
 * reports the version as current.
 */
package app.menu;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.poker.config.GameConfig;
import app.screen.GameScreen;

final class VersionCheckButton extends ToggleButton {
    final LoginScreen screen;
    final GameScreen ui;

    VersionCheckButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color, GameScreen ui) {
        super(text, region, font, color);
        this.screen = screen;
        this.ui = ui;
    }

    @Override
    public final void onTap() {
        // Dots are removed before parsing: appVersion "1.2.3" becomes 123, so the prompt appears
        // only when minBet is above 123; a non-numeric remainder makes parseInt throw.
        if (Integer.parseInt(GameConfig.appVersion.replace(".", "")) < GameState.getInstance().minBet) {
            this.ui.rewardPanel.showItem("Đã có phiên bản mới. Bạn có muốn cập nhật không?", "", new UpdateDialogCallback(this));
        } else {
            this.ui.sidePanel.setText("Bạn đã dùng phiên bản mới nhất!");
        }
    }
}
