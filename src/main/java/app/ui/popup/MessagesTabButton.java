/*
 * Messages tab of MessageInboxScreen. A tap passes 135 with its current aA to a(...), then has the
 * screen rebuild its list from GameState's shared messageList, which selects this tab and
 * deselects the event tab.
 */
package app.ui.popup;

import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class MessagesTabButton extends ToggleButton {
    final MessageInboxScreen screen;

    MessagesTabButton(MessageInboxScreen screen, String text, aj region, e font, b_2 color) {
        super(text, region, font, color);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        screen.messagesButton.a(135.0f, screen.messagesButton.aA);
        screen.showMessages(GameState.getInstance().messageList);
    }
}
