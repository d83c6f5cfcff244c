/*
 * Flips the revealed state of the tapped card for the local player. Unless options.isWinner is
 * set, every card in cardRow is unrevealed first, so no other card of the row stays revealed.
 */
package app.game.listener;

import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.CardTable;
import app.chat.ui.ItemRow;
import app.chat.ui.CardActor;

import c.a.a.ae;
import c.a.a.o;

public final class ToggleSelectListener extends o {
    private ItemRow cardRow;
    private CardActor toggle;
    private CardTable options;
    PlayerSeat game;

    public ToggleSelectListener(PlayerSeat game, CardTable options, ItemRow cardRow, CardActor toggle) {
        this.cardRow = cardRow;
        this.toggle = toggle;
        this.options = options;
        this.game = game;
    }

    @Override
    public final void a(ae event, float x, float y) {
        if (this.game.userId.equals(GameState.getInstance().wallet.name)) {
            super.a(event, x, y);
            // The state is read before the loop because the loop may clear the toggle itself when
            // it sits in cardRow. Reading it first means tapping a revealed card hides it instead
            // of revealing it again.
            boolean wasRevealed = this.toggle.revealed;
            if(!this.options.isWinner) {
                for(int i=0;i<this.cardRow.selected.size(); i++) {
                    if(this.cardRow.getItem(i).revealed) {
                        this.cardRow.getItem(i).setRevealed(false);
                    }
                }

            }

            CardActor target = this.toggle;
            boolean newState;
            if(wasRevealed) newState = false; else newState = true;
            target.setRevealed(newState);
        }
    }
}
