/*
 * Runnable that puts the message's displayName, unshortened, into the ResultStage name label. It
 * is chosen only when displayName fits maxNameLength.
 */
package app.stage;

import app.hud.GameMessage;

final class SetFullTitleTask implements Runnable {
    final ResultStage owner;
    final GameMessage message;

    SetFullTitleTask(ResultStage owner, GameMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.nameLabel.setText(message.displayName);
    }
}
