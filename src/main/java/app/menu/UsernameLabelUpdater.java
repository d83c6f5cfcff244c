package app.menu;

import app.game.table.GameState;

final class UsernameLabelUpdater implements Runnable {
    final RoomScreen screen;

    UsernameLabelUpdater(RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        if (!GameState.getInstance().wallet.nickname.equals("")) {
            this.screen.nameLabel.setText(GameState.getInstance().wallet.nickname.length() > 13 ? GameState.getInstance().wallet.nickname.substring(0, 12) + ".." : GameState.getInstance().wallet.nickname);
        } else {
            this.screen.nameLabel.setText(GameState.getInstance().wallet.username.length() > 13 ? GameState.getInstance().wallet.username.substring(0, 12) + ".." : GameState.getInstance().wallet.username);
        }
    }
}
