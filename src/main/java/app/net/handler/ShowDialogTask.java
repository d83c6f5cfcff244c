package app.net.handler;

final class ShowDialogTask implements client.app.common.Callback {
    final MainPacketHandler owner;
    final String title;
    final String body;

    ShowDialogTask(MainPacketHandler handler, String title, String body) {
        owner = handler;
        this.title = title;
        this.body = body;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            // Title and body are joined with a newline into one message.
            owner.game.table.sidePanel.setText(title + "\n" + body);
        }
    }
}
