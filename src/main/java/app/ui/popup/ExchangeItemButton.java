/*
 * Grid cell button for one ExchangeItem: a tap either shows a banner that the balance is too low
 * or opens the reward panel's confirmation, which carries an ExchangeConfirmListener for this
 * button.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.hud.ExchangeItem;

final class ExchangeItemButton extends ToggleButton
{
    final ExchangeScreen owner;
    final ExchangeItem item;
    
    ExchangeItemButton(final ExchangeScreen screen, final com.badlogic.gdx.graphics.g2d.aj region, final ExchangeItem exchangeItem) {
        super(region);
        this.owner = screen;
        this.item = exchangeItem;
    }
    
    @Override
    public final void onTap() {
        // Only minBalance is compared with gold, not price: with gold 800 and minBalance 1000 the
        // banner shows, with gold 1000 the confirmation opens.
        if (GameState.getInstance().wallet.gold < this.item.minBalance) {
            this.owner.game.table.nameBanner.showName("Bạn cần có " + GameState.formatNumber(this.item.price) + " Gold đổi thưởng và ít nhất " + GameState.formatNumber(this.item.minBalance) + " Gold duy trì tài khoản");
        }
        else {
            this.owner.game.table.rewardPanel.showItem("Bạn muốn đổi " + GameState.formatNumber(this.item.price) + " Gold lấy " + this.item.itemName, "", new ExchangeConfirmListener(this));
        }
    }
}
