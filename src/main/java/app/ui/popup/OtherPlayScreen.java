/*
 * Popup container whose content is a ChangePasswordPopup; it sets closeOnOutside to false, which
 * PlayScreen does not do.
 */
package app.ui.popup;

import app.game.MainGame;
import c.a.a.cn;

public final class OtherPlayScreen extends BasePopup
{
    @Override
    public final void buildContent() {
        this.content = new ChangePasswordPopup(this.parentScreen, this);
    }
    
    public OtherPlayScreen(final cn stage, final MainGame mainGame) {
        super(stage, mainGame);
        this.closeOnOutside = false;
    }
}
