/*
 * On a tap (onDraw), copies the tapped GameStats entry into the shared GameState, then either
 * prompts for more currency or enters. The balance checked is wallet.gold when tableCount is 0 and
 * wallet.diamond otherwise. A short balance shows a reward-panel prompt whose confirm action is
 * GoldPurchaseConfirm. Otherwise entry goes through the dungeon panel when the app's currentIndex
 * is 8, 2 or 5, and through a named-item packet for every other index.
 */
package app.menu;

import app.hud.GameStats;
import app.game.table.GameState;
import app.net.handler.PacketSender;
import app.hud.PlayerData;
import ui.scene.input.InputEvent;
import ui.scene.input.InputListener;

final class GoldPurchaseListener extends InputListener {
    final RoomScreen screen;
    final GameStats stats;

    GoldPurchaseListener(RoomScreen screen, GameStats stats) {
        this.screen = screen;
        this.stats = stats;
    }

    @Override
    public final void onDraw(InputEvent event, float x, float y) {
        // Every GameState field is written before the balance test, so these values stay in place
        // even when entry is refused.
        GameState.getInstance().minimumGold = this.stats.goldNeeded;
        GameState.getInstance().baseBet = GameState.getInstance().betLevel = this.stats.bet;
        GameState.getInstance().depositCurrent = this.stats.offsetY;
        GameState.getInstance().maximumGold = this.stats.maxBuyIn;
        GameState.getInstance().tableCount = this.stats.moneyKind;
        GameState.getInstance().tableIndex = this.stats.lives;
        GameState.getInstance().level = ((short)this.stats.number);
        // Example: tableCount 0, wallet.gold 500 and minimumGold 1000 take the prompt branch; with
        // any nonzero tableCount, wallet.diamond is compared instead.
        long balance = GameState.getInstance().tableCount == 0 ? GameState.getInstance().wallet.gold : GameState.getInstance().wallet.diamond;
        if (balance < GameState.getInstance().minimumGold) {
            StringBuilder message = new StringBuilder("Bạn cần có ít nhất ");
            message.append(GameState.formatNumber(GameState.getInstance().minimumGold));
            int tableCount = GameState.getInstance().tableCount;
            String topUpQuestion = "Bạn muốn nạp thêm Gold?";
            // Both variants of the message name Gold; only the closing question depends on whether
            // tableCount is 0.
            message.append("Gold để vào bàn. ").append(GameState.getInstance().tableCount == 0 ? topUpQuestion : "Bạn có muốn đổi thêm Gold?");
            this.screen.game.rewardPanel.showItem(message.toString(), "", new GoldPurchaseConfirm(this));
        } else {
            GameState.getInstance().depositTarget = (GameState.getInstance().depositCurrent = this.stats.offsetY);
            // currentIndex 8, 2 and 5 skip the top bar and packet and pass goldNeeded and number
            // to the dungeon panel instead.
            if (this.screen.game.app.currentIndex == 8 || this.screen.game.app.currentIndex == 2 || this.screen.game.app.currentIndex == 5) {
                this.screen.game.dungeonPanel.updateResult(this.stats.goldNeeded, 0, this.stats.number, 0, 0, 0);
            } else {
                this.screen.game.topBar.showLater();
                PlayerData wallet = GameState.getInstance().wallet;
                PacketSender.sendNamedItem(this.stats.number, "", -1L);
            }
        }
    }
}
