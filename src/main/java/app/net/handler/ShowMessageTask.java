package app.net.handler;

final class ShowMessageTask implements client.app.common.Callback {

    final MainPacketHandler owner;
    final String title;
    final String body;

    ShowMessageTask(MainPacketHandler handler, String title, String body) {
        owner = handler;
        this.title = title;
        this.body = body;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            // Title and body are passed separately (message, then title), unlike ShowDialogTask,
            // which joins them.
            owner.game.table.rewardPanel.showItem(title, body, null);
        }
    }
}
