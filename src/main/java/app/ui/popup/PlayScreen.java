/*
 * Popup container whose buildContent creates an AvatarPopup for parentScreen; it does not touch
 * closeOnOutside.
 */
package app.ui.popup;

import app.game.MainGame;
import c.a.a.cn;

public final class PlayScreen extends BasePopup
{
    @Override
    public final void buildContent() {
        this.content = new AvatarPopup(this.parentScreen, this);
    }
    
    public PlayScreen(final cn stage, final MainGame mainGame) {
        super(stage, mainGame);
    }
}
