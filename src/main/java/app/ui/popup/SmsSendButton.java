/*
 * Send button of SmsPanel. With no message chosen it writes a warning to the table's side panel;
 * otherwise it shows a confirm prompt with the panel's goldAmount and feeVnd, and confirming runs
 * SmsSendConfirmListener.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import com.badlogic.gdx.graphics.Color;

final class SmsSendButton extends ToggleButton {

    final SmsPanel panel;
    final TopUpScreen owner;

    SmsSendButton(SmsPanel panel, String string,
                           com.badlogic.gdx.graphics.g2d.aj region,
                           com.badlogic.gdx.graphics.g2d.e bitmapFont, Color color, TopUpScreen TopUpScreen) {
        super(string, region, bitmapFont, color);
        this.panel = panel;
        this.owner = TopUpScreen;
    }

    @Override
    public final void onTap() {
        // The check looks only at the label text, so a label left from an earlier pick passes even
        // after switching to a tab whose list is empty.
        if (panel.messageLabel.c.toString().equals("")) {
            panel.owner.game.table.sidePanel.setText("Bạn chưa chọn mức giá!");
        } else {
            panel.owner.game.table.rewardPanel.showItem(
                    "Nhắn tin để nạp " + GameState.formatNumber(panel.goldAmount) + " Gold(phí "
                            + GameState.formatNumber(panel.feeVnd) + " VNĐ)?", "",
                    new SmsSendConfirmListener(this));
        }
    }
}
