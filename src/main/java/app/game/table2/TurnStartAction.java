/*
 * Sends the given cards through PacketSender.sendBytesNoCount when the local player holds seat 0.
 * It then sets the finish and replay buttons from the table's roundEnded and paused flags, and a
 * returns true.
 */
package app.game.table2;

import app.game.table.GameState;
import app.net.handler.PacketSender;

final class TurnStartAction extends c.a.a.a_2 {
    final ArrangeScreen table;
    final int[] cards;

    TurnStartAction(ArrangeScreen table, int[] cards) {
        super();
        this.table = table;
        this.cards = cards;
    }

    @Override
    public final boolean a(float delta) {
        // Only a client whose wallet name matches seat 0's userId sends; on any other client the
        // action only updates the buttons.
        if (GameState.getInstance().wallet.name.equals(this.table.seats[0].userId)) {
            PacketSender.sendBytesNoCount(this.cards);
        }

        // Unlike SlotAnimationEnd, replay gets a_(true) whatever instant is. Both buttons get
        // false once the round has ended or while paused.
        if (!this.table.roundEnded) {
            if (!this.table.paused) {
                this.table.finishButton.a_(false);
                this.table.replayButton.a_(true);
            } else {
                this.table.finishButton.a_(false);
                this.table.replayButton.a_(false);
            }
        } else {
            this.table.finishButton.a_(false);
            this.table.replayButton.a_(false);
        }

        return true;
    }
}
