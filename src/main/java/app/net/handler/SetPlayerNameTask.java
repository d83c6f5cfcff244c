package app.net.handler;

final class SetPlayerNameTask implements Runnable {

    final MainPacketHandler owner;
    final String account;
    final String name;

    SetPlayerNameTask(MainPacketHandler handler, String account, String name) {
        owner = handler;
        this.account = account;
        this.name = name;
    }

    @Override
    public final void run() {
        // The name is stored in the wallet, then shown in the lobby and the room list.
        app.game.table.GameState.getInstance().wallet.displayName = name;
        owner.game.table.settingsScreen.refreshInfo();
        owner.game.table.shopScreen.loadPlayerInfo();
    }
}
