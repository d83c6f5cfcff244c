package app.game.table;

import client.app.common.Callback;
import app.poker.config.GameConfig;

/**
 * Confirming opens the shop only while GameConfig.confirmed is true; otherwise it does nothing.
 */
final class ConfirmDepositCallback implements Callback {
   final EnterTableAction action;

   ConfirmDepositCallback(EnterTableAction action) {
      this.action = action;
   }

   @Override
   public final void execute() {
      if(GameConfig.confirmed) {
         this.action.table.game.tutorialPanel.refreshButtons();
      }

   }
}
