/*
 * Validates the create-table form and, when every check passes, sends the request and hides the
 * dialog. The player-count text is checked for digits and parsed. It is then checked against the
 * range for the current game index, and then against the balance in the currency that
 * GameState.tableCount selects. A failed check shows a message on the table's nameBanner and
 * leaves the dialog open.
 */
package app.ui.popup;

import app.net.handler.PacketSender;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;

final class CreateTableButton extends ToggleButton
{
  final CreateTableScreen parent;

  CreateTableButton(CreateTableScreen paramCreateTableScreen, String paramString, com.badlogic.gdx.graphics.g2d.aj paramRegion, com.badlogic.gdx.graphics.g2d.e paramFont, com.badlogic.gdx.graphics.Color paramColor)
  {
    super(paramString, paramRegion, paramFont, paramColor);
    this.parent = paramCreateTableScreen;
  }

  @Override
  public final void onTap() {
    boolean bool = false;
    String str = "";

    GameState.getInstance();
    if (!GameState.isAllDigits(this.parent.playerCountField.s()))
    {
      this.parent.game.table.nameBanner.showName("Nhập sai!");
    }
    else {
      // An empty field gives playerCount 0, which the next check rejects with the incomplete-form
      // message.
      if (this.parent.playerCountField.s().length() <= 0)
        this.parent.playerCount = 0;
      else {
        this.parent.playerCount = Integer.parseInt(this.parent.playerCountField.s());
      }

      if ((this.parent.playerCount == 0) || (this.parent.stakeAmount == 0L)) {
        this.parent.game.table.nameBanner.showName("Bạn chưa điền đủ thông tin!");
      } else {
        // the game type decides the allowed player count
        if ((this.parent.game.currentIndex == 1) || (this.parent.game.currentIndex == 0) || (this.parent.game.currentIndex == 3) || (this.parent.game.currentIndex == 6))
        {
          // The limits are inclusive, so 2, 3 and 4 pass. For example, playerCount 5 in game 0
          // leaves bool false and sets the range message.
          if ((this.parent.playerCount > 4) || (this.parent.playerCount < 2))
            str = "Số người phải lớn hơn 2 và nhỏ hơn 4";
          else
            bool = true; 
        }
        else if ((this.parent.game.currentIndex == 8) || (this.parent.game.currentIndex == 2) || (this.parent.game.currentIndex == 5) || (this.parent.game.currentIndex == 4))
        {
          if ((this.parent.playerCount > 5) || (this.parent.playerCount < 2))
            str = "Số người phải lớn hơn 2 và nhỏ hơn 5";
          else
            bool = true; 
        }
        else if (this.parent.game.currentIndex == 9) {
          if (this.parent.playerCount != 9)
            str = "Số người phải bằng 9";
          else {
            bool = true;
          }
        }

        if (bool) {
          // the balance must cover fifteen times the stake
          switch (GameState.getInstance().tableCount) {
          case 0:
            // Worked example: a stake of 500 needs 7500 gold, so a balance of 7000 is refused. The
            // product is computed in long arithmetic.
            if (15L * this.parent.stakeAmount > GameState.getInstance().wallet.gold) {
              // The funds and range messages appear only while nameBanner.av is false; the two
              // earlier messages are shown regardless of it.
              if (!this.parent.game.table.nameBanner.av)
                this.parent.game.table.nameBanner.showName("Không đủ tiền để tạo bàn!");
            }
            else
            {
              // Gold tables send 2 as the second argument and the diamond branch sends 1; both
              // pass the stakeField text last and then hide the dialog.
              PacketSender.sendJoinRoom(this.parent.game.currentIndex, 2, this.parent.stakeAmount, this.parent.playerCount, this.parent.stakeField.s());

              this.parent.listener.hideLater();
            }

            break;
          // A tableCount other than 0 or 1 matches no case, so a form that passes validation then
          // does nothing.
          case 1:
            if (15L * this.parent.stakeAmount > GameState.getInstance().wallet.diamond) {
              if (!this.parent.game.table.nameBanner.av)
                this.parent.game.table.nameBanner.showName("Không đủ tiền để tạo bàn!");
            }
            else
            {
              PacketSender.sendJoinRoom(this.parent.game.currentIndex, 1, this.parent.stakeAmount, this.parent.playerCount, this.parent.stakeField.s());

              this.parent.listener.hideLater();
            }

            break;
          }
        }
        else
          if (!this.parent.game.table.nameBanner.av)
            this.parent.game.table.nameBanner.showName(str);
      }
    }
  }
}
