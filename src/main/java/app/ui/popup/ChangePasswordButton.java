package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.screen.Screens;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class ChangePasswordButton extends ToggleButton
{
    final PlayerInfoDialog outer;
    
    @Override
    public final void onTap() {
        // Outside the lobby and the room list a tap does nothing. The updater also hides this
        // button on those other screens.
        if (outer.game.table.currentScreen == Screens.SETTINGS.ordinal() + 1 || outer.game.table.currentScreen == Screens.SHOP.ordinal() + 1) {
            outer.game.table.equipPanel.showLater();
        }
    }
    
    ChangePasswordButton(final PlayerInfoDialog outer, final String s, final aj region, final e font, final b_2 color) {
        super(s, region, font, color);
        this.outer = outer;
    }
}
