package app.chat.ui;

/**
 * Tab button of the chat panel that shows the quick-message panel.
 */
final class QuickChatTabButton extends ToggleButton {
    final ChatPanel panel;

    QuickChatTabButton(ChatPanel chatPanel, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.panel = chatPanel;
    }

    @Override
    public final void onTap() {
        ChatPanel.switchPanelOf(this.panel, false);
    }
}
