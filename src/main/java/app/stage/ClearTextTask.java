/*
 * Runnable that blanks the ResultStage name label. It is handed over by ResultStage.clearPlayer.
 */
package app.stage;

final class ClearTextTask implements Runnable {
    final ResultStage owner;

    ClearTextTask(ResultStage owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.nameLabel.setText("");
    }
}
