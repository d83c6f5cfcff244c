/*
 * EnterTableAction hands this callback to rewardPanel with the minimum-stake message; running it
 * calls the game's tutorialPanel.refreshButtons() with no condition.
 */
package app.game.table;

import client.app.common.Callback;

final class CancelDepositCallback implements Callback {
   final EnterTableAction action;

   CancelDepositCallback(EnterTableAction action) {
      this.action = action;
   }

   @Override
   public final void execute() {
      this.action.table.game.tutorialPanel.refreshButtons();
   }
}
