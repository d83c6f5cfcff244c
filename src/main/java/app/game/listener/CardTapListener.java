package app.game.listener;

import app.chat.ui.CardActor;
import app.game.table.GameState;
import app.game.table.PlayerSeat;

import c.a.a.ae;
import c.a.a.o;

/**
 * Card tap on the hand of seat 0 for Tiến Lên, Sâm and the five-card seats: each tap on one of the
 * local player's own cards lifts it or lowers it again, and several may be lifted at once. The play
 * buttons send the lifted cards (ItemRow.getCheckedValues).
 */
public final class CardTapListener extends o {
    final PlayerSeat seat;
    final CardActor card;

    public CardTapListener(PlayerSeat seat, CardActor card) {
        this.seat = seat;
        this.card = card;
    }

    @Override
    public final void a(ae event, float x, float y) {
        if (this.seat.userId.equals(GameState.getInstance().wallet.name)) {
            super.a(event, x, y);
            this.card.setRevealed(!this.card.revealed);
        }
    }
}
