/*
 * Emoticon grid button: a tap sends the emoticon text at its index, so index 2 sends ":D", then
 * slides the panel out.
 */
package app.chat.ui;

import app.net.handler.PacketSender;

final class EmoticonButton extends ToggleButton {
    final ChatPanel panel;
    final int index;

    EmoticonButton(ChatPanel chatPanel, com.badlogic.gdx.graphics.g2d.aj region, int emoticonIndex) {
        super(region);
        this.panel = chatPanel;
        this.index = emoticonIndex;
    }

    @Override
    public final void onTap() {
        PacketSender.sendStringTwo(ChatPanel.emoticons[this.index]);
        this.panel.slideOut();
    }
}
