package app.ui.popup;

import app.game.table.GameState;
import app.ui.model.Notification;
import app.hud.Record;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;
import java.util.ArrayList;

final class EventTabButton extends ToggleButton {
    final MessageInboxScreen screen;

    EventTabButton(MessageInboxScreen screen, String text, aj region, e font, b_2 color) {
        super(text, region, font, color);
        this.screen = screen;
    }

    /**
     * Sets the tab to 135 wide, clears the message list (showMessages(null) changes no tab), then
     * selects this tab. A Notification has nothing to list yet, so the area stays empty.
     */
    @Override
    public final void onTap() {
        screen.eventButton.a(135.0f, screen.eventButton.aA);
        GameState state = GameState.getInstance();
        ArrayList<Notification> list = state.notificationList;
        screen.showMessages((ArrayList<Record>) null);
        screen.messagesButton.setSelectedWithFlash(false, true);
        screen.eventButton.setSelectedWithFlash(true, true);
    }
}
