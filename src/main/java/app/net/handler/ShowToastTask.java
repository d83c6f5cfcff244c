package app.net.handler;

final class ShowToastTask implements client.app.common.Callback {
    final String text;
    final MainPacketHandler owner;

    ShowToastTask(MainPacketHandler handler, String text) {
        owner = handler;
        this.text = text;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            // The text is shown only while confirmed is true.
            com.badlogic.gdx.h.f.a(text);
        }
    }
}
