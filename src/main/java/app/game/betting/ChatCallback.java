package app.game.betting;

/**
 * Callback holding the OpenChatButton that created it.
 */
final class ChatCallback implements app.core.Callback {
    final OpenChatButton button;

    ChatCallback(OpenChatButton button) {
        this.button = button;
    }

    @Override
    public final void invoke() {
        boolean musicEnabled = app.poker.config.GameConfig.musicEnabled;
    }
}
