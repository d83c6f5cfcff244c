/*
 * Close button for MessageInboxScreen. A tap only calls the screen listener's hideLater, leaving
 * the list and GameState untouched.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class InboxCloseButton extends ToggleButton {
    final MessageInboxScreen screen;

    InboxCloseButton(MessageInboxScreen screen, aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        screen.listener.hideLater();
    }
}
