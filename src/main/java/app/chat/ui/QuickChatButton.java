package app.chat.ui;

import app.net.handler.PacketSender;

/**
 * One quick message of the chat panel. A tap sends its message and closes the panel.
 */
final class QuickChatButton extends ToggleButton {
    final ChatPanel panel;
    final String message;

    QuickChatButton(ChatPanel chatPanel, String caption, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 colour, String message) {
        super(caption, region, font, colour);
        this.panel = chatPanel;
        this.message = message;
    }

    @Override
    public final void onTap() {
        PacketSender.sendStringTwo(this.message);
        this.panel.slideOut();
    }
}
