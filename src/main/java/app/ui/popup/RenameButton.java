/*
 * Rename button of PlayerInfoDialog; PlayerInfoUpdater shows it only on the viewer's own profile
 * while currentScreen matches SETTINGS or SHOP.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class RenameButton extends ToggleButton
{
    final PlayerInfoDialog outer;
    
    @Override
    public final void onTap() {
        // Opens the rename popup and closes this info popup.
        outer.game.table.offerPanel.showLater();
        outer.listener.hideLater();
    }
    
    RenameButton(final PlayerInfoDialog outer, final String s, final aj region, final e font, final b_2 color) {
        super(s, region, font, color);
        this.outer = outer;
    }
}
