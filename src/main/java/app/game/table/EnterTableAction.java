/*
 * Seat button that lets the player into a table once the balance covers the stake. Taps are
 * ignored while topBar is visible. A balance below minimumGold opens rewardPanel with a top-up
 * question and ConfirmDepositCallback. Otherwise depositCurrent is copied into depositTarget, and
 * the game either calls topBar.showLater() or, for app.currentIndex 8, 2 or 5, fills dungeonPanel
 * through updateResult.
 */
package app.game.table;

import app.chat.ui.ToggleButton;
import app.game.betting.TableScreen;
import app.ui.popup.EditScreen;
import app.ui.popup.RoundResultPopup;

final class EnterTableAction extends ToggleButton {
   final PlayerSeat seat;
   final TableScreen table;

   EnterTableAction(PlayerSeat seat, com.badlogic.gdx.graphics.g2d.aj region, TableScreen table) {
      super(region);
      this.seat = seat;
      this.table = table;
   }

   @Override
   public final void onTap() {
      if(!this.table.game.topBar.visible) {
         long balance;
         // tableCount 0 means gold and any other value means diamond. isBelowMinimumGold picks the same
         // currency and returns true when the balance is below minimumGold, which opens the top-up
         // prompt.
         if(GameState.getInstance().tableCount == 0) {
            balance = GameState.getInstance().wallet.gold;
         } else {
            balance = GameState.getInstance().wallet.diamond;
         }

         if(GameState.getInstance().isBelowMinimumGold()) {
            EditScreen dialog = this.table.game.rewardPanel;
            dialog.showItem("Bạn không còn tiền! Bạn có muốn nạp tiền không?", "", new ConfirmDepositCallback(this));
         } else if(balance < GameState.getInstance().minimumGold) {
            EditScreen dialog = this.table.game.rewardPanel;
            StringBuilder builder = new StringBuilder("Bạn cần có ít nhât ");
            StringBuilder message = builder.append(GameState.formatNumber(GameState.getInstance().minimumGold)).append(" ");
            GameState state = GameState.getInstance();
            // The closing question is picked by tableCount, the same switch that chose which
            // balance was read above.
            dialog.showItem(message.append("Gold để vào bàn! ").append(state.tableCount == 0?"Bạn muốn nạp thêm Gold ?":"Bạn có muốn đổi thêmGold ?").toString(), "", new CancelDepositCallback(this));
         } else {
            // This runs before either branch below, so both see the updated target.
            GameState.getInstance().depositTarget = GameState.getInstance().depositCurrent;
            if(this.table.game.app.currentIndex != 8 && this.table.game.app.currentIndex != 2 && this.table.game.app.currentIndex != 5) {
               this.table.game.topBar.showLater();
            } else {
               RoundResultPopup resultPopup = this.table.game.dungeonPanel;
               long minimum = GameState.getInstance().minimumGold;
               long maximum = GameState.getInstance().maximumGold;
               // minimumGold goes in as the first argument and the player's level as the third;
               // the others are fixed at 0, 0, 0 and 1.
               resultPopup.updateResult(minimum, 0, GameState.getInstance().level, 0, 0, 1);
            }
         }
      }

   }
}
