/*
 * Sets the finish and replay buttons when slot 0's animation ends. Other slots change nothing, and
 * a returns true in every case.
 */
package app.game.table2;

final class SlotAnimationEnd extends c.a.a.a_2 {
    final SlotAnimation round;

    SlotAnimationEnd(SlotAnimation round) {
        super();
        this.round = round;
    }

    @Override
    public final boolean a(float delta) {
        if (this.round.slotIndex == 0) {
            if (!this.round.screen.roundEnded) {
                if (!this.round.screen.paused) {
                    // Exactly one button gets true here: when instant is true, finish gets false
                    // and replay gets true, and the reverse when it is false.
                    this.round.screen.finishButton.a_(!this.round.instant);
                    this.round.screen.replayButton.a_(this.round.instant);
                } else {
                    this.round.screen.finishButton.a_(false);
                    this.round.screen.replayButton.a_(false);
                }
            } else {
                this.round.screen.finishButton.a_(false);
                this.round.screen.replayButton.a_(false);
            }
        }

        return true;
    }
}
