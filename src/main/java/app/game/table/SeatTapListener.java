/*
 * Handles taps on a seat's avatar frame. When not paused, position 0 opens the bag panel on the
 * wallet. Any other seat first passes false to every seat's infoButton, then toggles its own view
 * through setOwnerView with the negated isViewer.
 */
package app.game.table;

import app.game.betting.TableScreen;

final class SeatTapListener extends c.a.a.o {
    final PlayerSeat seat;
    final TableScreen table;

    SeatTapListener(PlayerSeat seatIn, TableScreen tableIn) {
        this.seat = seatIn;
        this.table = tableIn;
    }

    @Override
    public final void a(c.a.a.ae ae, float para1, float para2) {
        super.a(ae, para1, para2);
        if (!GameState.getInstance().isPaused) {
            if (this.seat.position == 0) {
				this.table.game.bagPanel.selectItem(GameState
						.getInstance().wallet);
			} else {
				for (int i = 0; i < this.table.seatCount; i++) {
					this.table.seats[i].infoButton.a_(false);
                }
                // The kick flag can be true only with at most 4 seats and app.currentIndex other
                // than 3. While paused, only the viewer flag toggles.
                if (this.table.seatCount <= 4 && this.table.game.app.currentIndex != 3) {
					this.seat.setOwnerView(!this.seat.isViewer, !this.seat.isViewer, !this.seat.isViewer);
				} else {
					this.seat.setOwnerView(false, !this.seat.isViewer, !this.seat.isViewer);
                }
            }
		} else {
			this.seat.setOwnerView(false, !this.seat.isViewer, false);
        }
    }
}
