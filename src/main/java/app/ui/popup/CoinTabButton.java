/*
 * Coin tab of the exchange dialog: a tap gives it the item tab's size and rebuilds the grid from
 * GameState.friendList via loadItems(true), which marks this tab selected and the other two not.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class CoinTabButton extends ToggleButton
{
    final ExchangeScreen owner;
    
    CoinTabButton(final ExchangeScreen screen, final String text, final com.badlogic.gdx.graphics.g2d.aj region, final com.badlogic.gdx.graphics.g2d.e font, final Color fontColor) {
        super(text, region, font, fontColor);
        this.owner = screen;
    }
    
    @Override
    public final void onTap() {
        this.owner.coinTabButton.setSize(this.owner.itemTabButton.width, this.owner.itemTabButton.height);
        this.owner.loadItems(true);
    }
}
