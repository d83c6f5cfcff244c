package app.chat.ui;

import app.net.handler.PacketSender;

/**
 * The GỬI button of the chat panel: sends the typed text, if any, and closes the panel.
 */
final class SendButton extends ToggleButton {
    final ChatPanel panel;

    SendButton(ChatPanel chatPanel, String caption, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 colour) {
        super(caption, region, font, colour);
        this.panel = chatPanel;
    }

    @Override
    public final void onTap() {
        if (this.panel.inputField.getText().length() > 0) {
            PacketSender.sendStringTwo(this.panel.inputField.getText());
            this.panel.inputField.setText("");
        }
        this.panel.slideOut();
    }
}
