/*
 * Button that opens chat unless the game is paused or chat is already sending: it hides each
 * seat's chatPanel, puts the shared chat panel at the origin on the UI stage and posts a
 * ChatOpenTask.
 */
package app.game.betting;

import app.chat.ui.ChatPanel;
import c.a.a.bm;

final class OpenChatButton extends app.chat.ui.ToggleButton {
    final TableScreen screen;
    OpenChatButton(TableScreen screen, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        if (!app.game.table.GameState.getInstance().isPaused && !this.screen.game.chat.sending) {
            for (int i = 0; i < this.screen.seats.length; i++) {
                this.screen.seats[i].chatPanel.setVisible(false);
            }

            ChatPanel chatPanel = this.screen.game.chat;
            bm stage = this.screen.game.uiStage;
            chatPanel.setPosition(0.0f, 0.0f);

            // The panel is added to the stage only when its screen has a client listener.
            if (chatPanel.screen.clientListener != null) {
                app.client.ClientListener listener = chatPanel.screen.clientListener;
                stage.addActor(chatPanel);
            }

            // The maximum z-index draws the panel above every sibling actor.
            this.screen.game.chat.setZIndex(Integer.MAX_VALUE);

            chatPanel = this.screen.game.chat;
            new ChatCallback(this);
            com.badlogic.gdx.h.a.a(new app.chat.ui.ChatOpenTask(chatPanel));
        }
    }
}
