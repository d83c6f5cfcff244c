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
        // Acts only on PLAY or OTHER_PLAY, while avatarPopup is not visible and levelImage.av is
        // set. Otherwise a tap does nothing.
        if ((outer.game.table.currentScreen == Screens.PLAY || outer.game.table.currentScreen == Screens.OTHER_PLAY) && !outer.game.table.avatarPopup.visible && outer.levelImage.av) {
            outer.game.table.avatarPopup.closeLater();
            outer.listener.openLater();
        }
    }
    
    AvatarClickListener(final PlayerInfoDialog outer) {
        super();
        this.outer = outer;
    }
}
