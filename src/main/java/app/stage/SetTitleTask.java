/*
 * Runnable that shows the message's name unchanged. It is used when displayName is empty and name
 * fits maxNameLength.
 */
package app.stage;

import app.hud.GameMessage;

final class SetTitleTask implements Runnable {
    final ResultStage owner;
    final GameMessage message;

    SetTitleTask(ResultStage owner, GameMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.nameLabel.setText(message.name);
    }
}
