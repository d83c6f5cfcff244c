package app.stage;

import app.hud.GameMessage;

/**
 * Keeps maxNameLength characters plus "...". Example: length 6 turns "abcdefghij" into
 * "abcdef...".
 */
final class SetShortTitleTask implements Runnable {
    final ResultStage owner;
    final GameMessage message;

    SetShortTitleTask(ResultStage owner, GameMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // The caller queues this only when the name is longer than maxNameLength, so substring
        // stays in range.
        owner.nameLabel.setText(message.displayName.substring(0, owner.maxNameLength) + "...");
    }
}
