/*
 * Runnable that cuts the message's name to the owner's maxNameLength characters and adds "...". It
 * is chosen only for longer names, so substring stays in range.
 */
package app.stage;

import app.hud.GameMessage;

final class SetLongTitleTask implements Runnable {
    final ResultStage owner;
    final GameMessage message;

    SetLongTitleTask(ResultStage owner, GameMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.nameLabel.setText(message.name.substring(0, owner.maxNameLength) + "...");
    }
}
