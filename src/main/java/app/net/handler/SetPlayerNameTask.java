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
        // The account is set first, then the name is stored on the panel and displayed.
        owner.game.table.profilePanel.setAccount(account);
        owner.game.table.profilePanel.playerName = name;
        owner.game.table.profilePanel.showPlayerName(name);
    }
}
