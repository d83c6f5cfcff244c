/*
 * Delete button for one row of MessageInboxScreen's list, bound to that row's Record. A tap calls
 * the inbox listener's hideLater, then asks rewardPanel.showItem to show a question with a
 * DeleteConfirmCallback tied to this button.
 */
package app.ui.popup;

import app.hud.Record;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class DeleteMessageButton extends ToggleButton {
    final MessageInboxScreen screen;
    final Record record;

    DeleteMessageButton(MessageInboxScreen screen, aj region, Record record) {
        super(region);
        this.screen = screen;
        this.record = record;
    }

    @Override
    public final void onTap() {
        screen.listener.hideLater();
        screen.game.table.rewardPanel.showItem("Bạn  muốn xóa tin nhắn này?", "", new DeleteConfirmCallback(this));
    }
}
