/*
 * Confirm button of WithdrawScreen: records the auto-withdraw choice in GameState, sends the
 * request chosen by actionType, and hides the dialog in every case.
 */
package app.ui.popup;

import app.hud.PlayerData;
import app.net.handler.PacketSender;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;

final class WithdrawActionButton extends ToggleButton
{
  final WithdrawScreen parent;

  WithdrawActionButton(WithdrawScreen paramWithdrawScreen, String paramString, com.badlogic.gdx.graphics.g2d.aj paramRegion)
  {
    super(paramString, paramRegion);
    this.parent = paramWithdrawScreen;
  }

  @Override
  public final void onTap() {
    // With auto-withdraw on, musicEnabled is set and lastSyncTime gets the chosen amount. With it
    // off, musicEnabled is cleared and lastSyncTime is left as it was.
    if (this.parent.autoWithdraw) {
      GameState.getInstance().musicEnabled = true;
      GameState.getInstance().lastSyncTime = this.parent.amount;
    }
    else {
      GameState.getInstance().musicEnabled = false;
    }

    // the action type decides which request carries the amount
    switch (this.parent.actionType)
    {
    case 0:
      this.parent.game.table.refreshAll();

      // Case 0 refreshes the table first, and sends the request only when tableType is not 1.
      if (this.parent.tableType != 1)
      {
        PlayerData wallet = GameState.getInstance().wallet;

        PacketSender.sendNamedItem(this.parent.stake, "", this.parent.amount);
      }

      break;
    case 1:
      // roomMode is narrowed to byte and players and stake to short, so only their low bits are
      // sent.
      PacketSender.sendAreaState((byte)this.parent.roomMode, (short)this.parent.players, (short)this.parent.stake, this.parent.amount);

      break;
    case 2:
      // An actionType other than 0, 1 or 2 sends nothing but still hides the dialog.
      PacketSender.sendLong(this.parent.amount);
    }

    this.parent.listener.hideLater();
  }
}
