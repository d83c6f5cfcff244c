/*
 * Join button of TableJoinDialog: on tap it checks the typed table name and shows an error through
 * sidePanel when the name is empty, not all digits or not parsable. Otherwise it sends the number
 * and the password through PacketSender, opens topBar and hides the dialog.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.hud.PlayerData;
import app.net.handler.PacketSender;
import com.badlogic.gdx.graphics.g2d.aj;

final class JoinTableButton extends ToggleButton
{
    final TableJoinDialog outer;
    
    @Override
    public final void onTap() {
        // Taps are ignored while the keyboard is open.
        if (!outer.game.table.soundPlayer.busy) {
            // The empty-name message shows only while sidePanel is not visible; the other two
            // messages are set regardless of it.
            if (outer.tableNameField.s().equals("")) {
                if (!outer.game.table.sidePanel.visible) {
                    outer.game.table.sidePanel.setText("Bạn chưa nhập tên bàn");
                }
            }
            else if (!GameState.getInstance().isAllDigits(outer.tableNameField.s())) {
                outer.game.table.sidePanel.setText("Nhập sai!");
            }
            else {
                // Digits alone can still overflow int, e.g. 3000000000, so parseInt can fail here
                // and reach the catch below.
                try {
                    final int tableNumber = Integer.parseInt(outer.tableNameField.s());
                    final PlayerData wallet = GameState.getInstance().wallet;
                    // Sends the parsed number with the typed password and -1 (no buy-in).
                    PacketSender.sendNamedItem(tableNumber, outer.passwordField.s(), -1L);
                    // topBar is opened before this dialog hides.
                    outer.game.table.topBar.showLater();
                    outer.listener.hideLater();
                }
                catch (Exception ex) {
                    outer.game.table.sidePanel.setText("Tên bàn không hợp lệ");
                }
            }
        }
    }
    
    JoinTableButton(final TableJoinDialog outer, final String s, final aj region) {
        super(s, region);
        this.outer = outer;
    }
}
