/*
 * Callback that keeps a reference to the OpenChatButton passed to its constructor.
 */
package app.game.betting;

final class ChatCallback implements client.app.common.Callback {
    final OpenChatButton button;

    ChatCallback(OpenChatButton button) {
        this.button = button;
    }

    @Override
    public final void execute() {
        boolean musicEnabled = app.poker.config.GameConfig.musicEnabled;
    }
}
