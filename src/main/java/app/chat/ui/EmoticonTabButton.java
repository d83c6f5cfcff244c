package app.chat.ui;

/**
 * Tab button of the chat panel that shows the emoticon panel.
 */
final class EmoticonTabButton extends ToggleButton {
    final ChatPanel panel;

    EmoticonTabButton(ChatPanel chatPanel, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.panel = chatPanel;
    }

    @Override
    public final void onTap() {
        ChatPanel.switchPanelOf(this.panel, true);
    }
}
