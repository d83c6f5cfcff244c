/*
 * Moves a card of the local player's hand by the pointer's offset from where the press began, but
 * only for a card whose index lies outside 0–51. Once the offset reaches a third of the card
 * height, the card gets a_(false), and if that leaves all three hand items with av false, the
 * empty command is sent. The press handler records the reference value that the move handler
 * subtracts.
 */
package app.game.listener;

import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.net.handler.PacketSender;
import app.chat.ui.ItemRow;
import app.chat.ui.CardActor;

import c.a.a.ae;
import c.a.a.o;

public final class HandDragListener extends o {
    /**
     * Set on press to event.k minus hand.as.ay, and 0 until the local player first presses.
     */
    public float dragOffsetX;
    private ItemRow hand;
    private CardActor card;
    PlayerSeat game;

    public HandDragListener(PlayerSeat game, ItemRow hand, CardActor card) {
        this.hand = hand;
        this.card = card;
        this.game = game;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
    }

    @Override
    public final void a(ae event, float x, float y, int pointer) {
        int hiddenCount = 0;
        super.a(event, x, y, pointer);
        if (this.game.userId.equals(GameState.getInstance().wallet.name)
                && (this.card.cardIndex < 0 || this.card.cardIndex >= 52)) {
            // Example: a card height of 90 gives a band of ±30, so an offset of 20 goes to f and
            // an offset of 45 goes to the else branch.
            float offset = event.k - this.dragOffsetX - this.hand.as.ay;
            // small drags move the card, larger ones dismiss it
            if (offset > -CardActor.getCardHeight() / 3.0F && offset < CardActor.getCardHeight() / 3.0F) {
                this.card.f(offset);
            } else {
                // Only the drag that hides a shown card may send.
                boolean wasShown = this.card.av;
                this.card.a_(false);
                this.card.a_(false);

                for(int i = 0; i < 3; i++) {
                    if(!this.hand.getItem(i).av) {
                        hiddenCount++;
                    }
                }

                // The empty command goes out once, when this drag hides the last of the three.
                if(hiddenCount == 3 && wasShown) {
                    PacketSender.sendEmptyCmd();
                }
            }
        }
    }

    @Override
    public final boolean b(ae event, float x, float y, int pointer, int button) {
        if (this.game.userId.equals(GameState.getInstance().wallet.name)) {
            this.dragOffsetX = event.k - this.hand.as.ay;
        }

        return super.b(event, x, y, pointer, button);
    }
}
