/*
 * Cancel button of LoginScreen: a tap only asks the dialog's listener to hide it later; nothing is
 * sent and the field text is left as it is.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class LoginCancelButton extends ToggleButton
{
    final LoginScreen owner;
    
    LoginCancelButton(final LoginScreen screen, final String text, final com.badlogic.gdx.graphics.g2d.aj region, final com.badlogic.gdx.graphics.g2d.e font, final Color fontColor) {
        super(text, region, font, fontColor);
        this.owner = screen;
    }
    
    @Override
    public final void onTap() {
        this.owner.listener.hideLater();
    }
}
