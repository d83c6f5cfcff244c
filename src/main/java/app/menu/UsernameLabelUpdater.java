/*
 * Runnable that writes the player's name into the room screen's name label, preferring
 * wallet.displayName and falling back to wallet.name when displayName is empty.
 */
package app.menu;

import app.game.table.GameState;

final class UsernameLabelUpdater implements Runnable {
    final RoomScreen screen;

    UsernameLabelUpdater(RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        if (!GameState.getInstance().wallet.displayName.equals("")) {
            // Names longer than 13 characters are cut to their first 12 plus two dots: a
            // 14-character name shows 12 characters and "..", while a 13-character name is shown
            // whole.
            this.screen.nameLabel.setText(GameState.getInstance().wallet.displayName.length() > 13 ? GameState.getInstance().wallet.displayName.substring(0, 12) + ".." : GameState.getInstance().wallet.displayName);
        } else {
            this.screen.nameLabel.setText(GameState.getInstance().wallet.name.length() > 13 ? GameState.getInstance().wallet.name.substring(0, 12) + ".." : GameState.getInstance().wallet.name);
        }
    }
}
