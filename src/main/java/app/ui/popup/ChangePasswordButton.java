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
        // Outside PLAY and OTHER_PLAY a tap does nothing. The updater also hides this button on
        // those other screens.
        if (outer.game.table.currentScreen == Screens.PLAY || outer.game.table.currentScreen == Screens.OTHER_PLAY) {
            outer.game.table.passwordPopup.closeLater();
        }
    }
    
    ChangePasswordButton(final PlayerInfoDialog outer, final String s, final aj region, final e font, final b_2 color) {
        super(s, region, font, color);
        this.outer = outer;
    }
}
