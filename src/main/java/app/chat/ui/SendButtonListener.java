/*
 * On click, resets the table's shared soundPlayer and attaches the panel's text field with its
 * hint. It then shows a "Send" prompt whose callback is SendCallback.
 */
package app.chat.ui;

import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class SendButtonListener extends InputListener {
    final ChatPanel panel;

    SendButtonListener(ChatPanel chatPanel) {
        this.panel = chatPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.panel.screen.table.soundPlayer.reset();
        this.panel.screen.table.soundPlayer.attach(this.panel.inputField, false, "Nội dung chat");
        this.panel.screen.table.soundPlayer.show("Send", true, this.panel, new SendCallback(this));
    }
}
