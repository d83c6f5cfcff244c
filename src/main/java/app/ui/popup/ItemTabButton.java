/*
 * Item tab of the exchange dialog: a tap resizes it to its own current size and rebuilds the grid
 * from GameState.requestList via loadItems(false), which marks this tab selected and the other two
 * not.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class ItemTabButton extends ToggleButton
{
    final ExchangeScreen owner;
    
    ItemTabButton(final ExchangeScreen screen, final String text, final com.badlogic.gdx.graphics.g2d.aj region, final com.badlogic.gdx.graphics.g2d.e font, final Color fontColor) {
        super(text, region, font, fontColor);
        this.owner = screen;
    }
    
    @Override
    public final void onTap() {
        this.owner.itemTabButton.setSize(this.owner.itemTabButton.width, this.owner.itemTabButton.height);
        this.owner.loadItems(false);
    }
}
