/*
 * Runnable that shows a seat's score change as a floating plus or minus amount: it picks a
 * position from the game index and seat position, then moves that seat's icon pair upward and
 * hides it afterwards.
 */
package app.game.betting;

import app.chat.ui.IconPairGroup;
import app.game.table.PlayerSeat;

public final class SeatScoreEffect implements Runnable {
    final TableScreen screen;
    final PlayerSeat seat;
    final long delta;

    public SeatScoreEffect(TableScreen screen, PlayerSeat seat, long delta) {
        this.screen = screen;
        this.seat = seat;
        this.delta = delta;
    }

    @Override
    public final void run() {
        // The group is made visible before delta is checked; a delta of 0 still clears running
        // actions but starts no new ones.
        this.screen.iconGroups[this.seat.position].setVisible(true);

        IconPairGroup pair = this.screen.iconGroups[this.seat.position];
        PlayerSeat seat = this.seat;
        long delta = this.delta;

        int gameType = this.screen.game.app.currentIndex;
        // These defaults hold for index 7 and any unlisted index: 50 above the seat and half the
        // avatar width to its left; e.g. seat.x 500 and width 100 give x 450.
        float effectY = seat.y + 50.0F;
        float effectX = seat.x - seat.avatarFrame.width / 2.0F;

        switch (gameType) {
            case 0: // Phỏm
            case 1: // Tiến Lên Miền Nam
            case 3: // Mậu Binh
            case 6: // Sâm
                if (seat.position == 1) {
                    // Seat 1 places the effect 300 left of the avatar's right edge; with the same
                    // numbers x becomes 250.
                    effectX = seat.x + seat.avatarFrame.width / 2.0F - 300.0F;
                    pair.secondImage.setAlignment(16, 16);
                    pair.firstImage.setAlignment(16, 16);
                } else {
                    pair.secondImage.setAlignment(8, 8);
                    pair.firstImage.setAlignment(8, 8);
                }
                if (seat.position == 2) {
                    effectY = seat.y - 50.0F;
                }
                break;
            case 2: // Xì Tố
            case 4: // Ba Cây
            case 5: // Liên
            case 8: // Poker
                if (seat.position == 2 || seat.position == 3) {
                    effectY = seat.y + 10.0F;
                }
                // Positions not named in either check keep the default offset of 50.
                if (seat.position == 0 || seat.position == 1 || seat.position == 4) {
                    effectY = seat.y + 85.0F;
                }
                break;
            case 9:
                effectY = seat.y;
                effectX = seat.x - seat.avatarFrame.width / 2.0F;
                break;
        }

        pair.clearActions();

        // A negative delta is shown by its magnitude after a minus sign, so -1200 shows as a minus
        // before the formatted 1200.
        if (delta != 0L) {
            if (delta > 0L) {
                String formatted = "+" + app.game.table.GameState.formatNumber(delta);
                pair.firstImage.setVisible(true);
                pair.secondImage.setVisible(false);
                com.badlogic.gdx.h.a.a(new app.chat.ui.PositiveTextAction(pair, formatted));
                pair.setPosition(effectX, effectY);
                // pair.x is read after setPosition, so the move goes straight up by 50 over 0.8 s,
                // then waits 2.5 s before the hide action runs.
                pair.addAction(engine.scene.ui.ActionFactory.sequence(engine.scene.ui.ActionFactory.moveTo(pair.x, effectY + 50.0F, 0.8F, null), engine.scene.ui.ActionFactory.delay(2.5F), new app.chat.ui.FirstImageHideAction(pair)));
            } else {
                String formatted = "-" + app.game.table.GameState.formatNumber(delta * -1L);
                pair.secondImage.setVisible(true);
                pair.firstImage.setVisible(false);
                pair.setPosition(effectX, effectY);
                com.badlogic.gdx.h.a.a(new app.chat.ui.NegativeTextAction(pair, formatted));
                pair.addAction(engine.scene.ui.ActionFactory.sequence(engine.scene.ui.ActionFactory.moveTo(pair.x, effectY + 50.0F, 0.8F, null), engine.scene.ui.ActionFactory.delay(2.5F), new app.chat.ui.SecondImageHideAction(pair)));
            }
        }
    }
}
