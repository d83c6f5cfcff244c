package app.game.table2;

/**
 * Moves each card of a local row to its anchor through CardMoveRunnable. Row 0 uses anchors 0-2,
 * row 1 uses 3-7 and row 2 uses 8-12. flipped is always false, so targets come from cardAnchors
 * rather than revealCardAnchors. A row index outside 0-2 sends every card to (0, 0).
 */
final class SlotRefresh implements Runnable {

        final ArrangeScreen screen;
        final int slotIndex;
        final boolean flipped;

        SlotRefresh(final ArrangeScreen screen, int index) {
            this.screen = screen;
            this.slotIndex = index;
            this.flipped = false;
        }

        public final void run() {
            for (int cardIndex = 0; cardIndex < this.screen.seats[0].rows[this.slotIndex].cards.size(); ++cardIndex ) {
                float targetX;
                float targetY;
                if (this.flipped) {
                    switch (this.slotIndex) {
                        case 0:
                            targetX = this.screen.seats[0].revealCardAnchors[cardIndex].d;
                            targetY = this.screen.seats[0].revealCardAnchors[cardIndex].e;
                            break;
                        case 1:
                            targetX = this.screen.seats[0].revealCardAnchors[cardIndex + 3].d;
                            targetY = this.screen.seats[0].revealCardAnchors[cardIndex + 3].e;
                            break;
                        case 2:
                            targetX = this.screen.seats[0].revealCardAnchors[cardIndex + 8].d;
                            targetY = this.screen.seats[0].revealCardAnchors[cardIndex + 8].e;
                            break;
                        default:
                            targetY = 0.0F;
                            targetX = 0.0F;
                            break;
                    }
                } else {
                    switch (this.slotIndex) {
                        case 0:
                            targetX = this.screen.seats[0].cardAnchors[cardIndex].d;
                            targetY = this.screen.seats[0].cardAnchors[cardIndex].e;
                            break;
                        case 1:
                            targetX = this.screen.seats[0].cardAnchors[cardIndex + 3].d;
                            targetY = this.screen.seats[0].cardAnchors[cardIndex + 3].e;
                            break;
                        case 2:
                            targetX = this.screen.seats[0].cardAnchors[cardIndex + 8].d;
                            targetY = this.screen.seats[0].cardAnchors[cardIndex + 8].e;
                            break;
                        default:
                            targetY = 0.0F;
                            targetX = 0.0F;
                            break;
                    }
                }

                // Each card's current value is passed along with its target.
                com.badlogic.gdx.h.a.a(new CardMoveRunnable(this.screen, this.screen.seats[0].rows[this.slotIndex].getCard(cardIndex), this.screen.seats[0].rows[this.slotIndex].getCard(cardIndex).value, targetX, targetY));
            }
        }
    }
