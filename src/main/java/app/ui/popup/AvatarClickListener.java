package app.ui.popup;

import app.screen.Screens;
import c.a.a.ae;
import c.a.a.o;

final class AvatarClickListener extends o
{
    final PlayerInfoDialog outer;
    
    @Override
    public final void a(final ae event, final float n, final float n2) {
        super.a(event, n, n2);
        // Acts only in the lobby or the room list, while skillPanel is not visible and
        // levelImage.av is set. Otherwise a tap does nothing.
        if ((outer.game.table.currentScreen == Screens.SETTINGS.ordinal() + 1 || outer.game.table.currentScreen == Screens.SHOP.ordinal() + 1) && !outer.game.table.skillPanel.visible && outer.levelImage.av) {
            outer.game.table.skillPanel.showLater();
            outer.listener.hideLater();
        }
    }
    
    AvatarClickListener(final PlayerInfoDialog outer) {
        super();
        this.outer = outer;
    }
}
